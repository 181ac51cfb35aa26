package app.asset.feature.core.data.model

/** A catalog of named, versioned items. */
class Catalog {

    /** One item: its id, version, group and optional tags. */
    class Entry(
        val id: String,
        val version: String,
        val group: String,
        val tags: List<String>? = null,
    )
}
