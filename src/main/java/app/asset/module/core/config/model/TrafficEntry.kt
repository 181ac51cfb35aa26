package app.asset.module.core.config.model

/** One traffic source of the asset config: its name and type. */
class TrafficEntry(private val name: String = "", private val type: String? = null) {
    fun getName(): String = name
    fun getType(): String? = type
}
