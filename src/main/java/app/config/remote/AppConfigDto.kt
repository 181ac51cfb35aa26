package app.config.remote

/** The app configuration that the server sends: its id and its key/value settings. */
class AppConfigDto(
    private val id: String? = null,
    private val config: Map<String, String>? = null,
) {
    fun configId(): String? = id

    fun getConfigMap(): Map<String, String>? = config
}
