package app.base.kit.core.data.kv

import app.db.dao.SettingsStore

/** The key-value table (kvlite) seen through Rx calls, and how its keys are built. */
object KeyValueDb {

    /** One key from its parts, joined by '_'. */
    @JvmStatic
    fun buildKey(vararg parts: String): String = parts.joinToString("_")

    @JvmStatic
    fun dao(): SettingsStore.RxKvDao = SettingsStore.kvDao()
}
