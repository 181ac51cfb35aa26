package app.config.remote

/** The app configuration that the server sends: its id and its key/value settings. */
class AppConfigDto(
    private val id: String? = null,
    private val config: Map<String, String>? = null,
) {
    fun configId(): String? = id

    fun getConfigMap(): Map<String, String>? = config

    /** This configuration as a [RemoteConfig] holding its id; null when it has none. */
    fun getRemoteConfig(): ads.config.RemoteConfig? = id?.let { ads.config.RemoteConfig(it) }

    /** The server marks this install as flagged (a non-zero "flagged" value). */
    fun isFlagged(): Boolean = isOn("flagged")

    /** The server turned the privacy prompt off ("showPrivacy" is 0). */
    fun isPrivacyOff(): Boolean = config?.get("showPrivacy")?.trim() == "0"

    /** The permission request's time limit in seconds ("permissionTimeoutInit"), as the server sent it. */
    fun getTimeoutSeconds(): String? = config?.get("permissionTimeoutInit")

    /** How the permissions are asked for ("showPermission"). */
    fun getPermissionMode(): String? = config?.get("showPermission")

    /** The permissions to ask for, comma separated under "permissions". */
    fun getPermissionList(): List<String> = config?.get("permissions")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    private fun isOn(key: String): Boolean = config?.get(key)?.trim()?.let { it.isNotEmpty() && it != "0" && it != "false" } ?: false
}
