package app.remote.config

/** Holds the store consent config last received; none until one is set. */
class ConfigManager private constructor() {

    /** Whether the consent step is on, and which kind it is. */
    class ConsentConfig(private val enabled: Boolean, private val type: String) {
        fun isEnabled(): Boolean = enabled
        fun type(): String = type
    }

    @Volatile
    var config: ConsentConfig? = null

    fun currentConfig(): ConsentConfig? = config

    companion object {
        private val instanceLazy = lazy { ConfigManager() }

        @JvmStatic
        fun getInstance(): ConfigManager = instanceLazy.value
    }
}
