package app.ads.banner.base.core.model.entry

data class Entry(
    val name: String,
    val type: String,
    val value: String
) {
    @JvmName("nameOf")
    fun getName(): String = name

    @JvmName("typeOf")
    fun getType(): String = type

    /** The name the logs show the unit under. */
    fun getNameAlias(): String = name

    /** The unit's value (its ad key at the sources). */
    fun getSource(): String = value
}
