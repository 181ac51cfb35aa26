package app.binding.layout

/**
 * Where the config server is and which channel the app reports: set at start (or by a test),
 * empty until then.
 */
class AppEnvironment private constructor() {
    @Volatile
    private var baseUrl: String = System.getProperty(PROP_BASE_URL, "")

    @Volatile
    private var channel: String = ""

    fun getBaseUrl(): String = baseUrl

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    fun getChannel(): String = channel

    fun setChannel(value: String) {
        channel = value
    }

    fun getTag(): String = TAG

    companion object {
        /** System property that points the config server at a host of this machine. */
        const val PROP_BASE_URL = "app.config.baseUrl"
        private const val TAG = "AppEnvironment"

        @JvmStatic
        val instance: AppEnvironment by lazy { AppEnvironment() }
    }
}
