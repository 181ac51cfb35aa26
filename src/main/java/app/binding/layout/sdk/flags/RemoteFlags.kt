package app.binding.layout.sdk.flags

import app.db.dao.SharedPrefs

/** Feature flags that the remote configuration sets; each one is kept in the app's preferences. */
object RemoteFlags {

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = SharedPrefs.getBoolean(key, default)

}
