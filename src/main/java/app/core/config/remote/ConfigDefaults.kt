package app.core.config.remote

/**
 * Defaults of the remote settings. The weather and city API's address is a setting: the system property
 * app.api.baseUrl, by default a host of this machine.
 */
object ConfigDefaults {
    const val PROP_BASE_URL = "app.api.baseUrl"

    @JvmStatic
    fun defaultBaseUrl(): String = System.getProperty(PROP_BASE_URL, "http://127.0.0.1/")
}
