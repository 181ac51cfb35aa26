package app.config

import app.config.remote.ConfigStore

/** The server's switches that the city search reads. */
object AppConfig {
    /** Whether the server asks for the location permission prompt ("showPermission" set and not "0"). */
    fun isSwitchOn(): Boolean = ConfigStore.getConfigSource()?.getPermissionMode()?.trim()?.let { it.isNotEmpty() && it != "0" } ?: false
}
