package app.config.remote

/** The app configuration that the server sends: its id and its key/value settings. */
class AppConfigDto(
    private val id: String? = null,
    private val config: Map<String, String>? = null,
    /** The bottom tabs' settings; the server's key for them is given in no file, so no response fills it. */
    @Transient private val channelConfig: ads.config.ChannelConfig? = null,
    /** The player tab's network settings; their server key is given in no file, so no response fills them. */
    @Transient private val networkConfig: ads.config.AdConfig? = null,
) {
    fun getChannelConfig(): ads.config.ChannelConfig? = channelConfig

    fun getNetworkConfig(): ads.config.AdConfig? = networkConfig

    fun configId(): String? = id

    fun getConfigMap(): Map<String, String>? = config

    /** This configuration as a [RemoteConfig] holding its id; null when it has none. */
    fun getRemoteConfig(): ads.config.RemoteConfig? = id?.let { ads.config.RemoteConfig(it) }

    /** The server marks this install as flagged (a non-zero value under a key given nowhere, see [HIDDEN_KEY]). */
    fun isFlagged(): Boolean = isOn(HIDDEN_KEY)

    /** The server turned the privacy prompt off ("showPrivacy" is 0). */
    fun isPrivacyOff(): Boolean = config?.get("showPrivacy")?.trim() == "0"

    /** The permission request's time limit in seconds ("permissionTimeoutInit"), as the server sent it. */
    fun getTimeoutSeconds(): String? = config?.get("permissionTimeoutInit")

    /** How the permissions are asked for ("showPermission"). */
    fun getPermissionMode(): String? = config?.get("showPermission")

    /** The permissions to ask for, comma separated under a key given nowhere (see [HIDDEN_KEY]). */
    fun getPermissionList(): List<String> = config?.get(HIDDEN_KEY)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    private companion object {
        /** The server's keys for the flag and the permission list are given in no file (hidden names read as ""). */
        const val HIDDEN_KEY = ""
    }

    private fun isOn(key: String): Boolean = config?.get(key)?.trim()?.let { it.isNotEmpty() && it != "0" && it != "false" } ?: false
}
