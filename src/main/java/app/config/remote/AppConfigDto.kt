package app.config.remote

/** The app configuration that the server sends: its id and its key/value settings. */
class AppConfigDto(
    private val id: String? = null,
    private val config: Map<String, String>? = null,
) {
    fun configId(): String? = id

    fun getConfigMap(): Map<String, String>? = config

    /** The server marks this install as flagged (a non-zero "flagged" value). */
    fun isFlagged(): Boolean = isOn("flagged")

    /** The server turned the privacy prompt off ("showPrivacy" is 0). */
    fun isPrivacyOff(): Boolean = config?.get("showPrivacy")?.trim() == "0"

    private fun isOn(key: String): Boolean = config?.get(key)?.trim()?.let { it.isNotEmpty() && it != "0" && it != "false" } ?: false
}
