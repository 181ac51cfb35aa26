package app.core.common.base.storage

import android.util.Log
import app.db.dao.KvEntity
import app.db.dao.SettingsStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Saved values in the key-value table (kvlite) of [SettingsStore]: text, numbers and objects as JSON. */
object KvStore {

    /** The table seen through Rx calls. */
    class Dao internal constructor() {
        /** The text stored under [key], or "" when there is none. */
        fun read(key: String): Single<String> =
            Single.fromCallable { SettingsStore.getString(key) }.subscribeOn(Schedulers.io())

        /** Stores [value] under [key]: text as it is, other values as JSON. */
        fun write(key: String, value: Any?): Single<KvEntity> = SettingsStore.kvDao().insert(key, value)
    }

    private val dao = Dao()

    @JvmStatic
    fun dao(): Dao = dao

    /** The record under [key] (its text and update time), or null. */
    @JvmStatic
    fun getEntry(key: String): KvEntity? = SettingsStore.findRecord(key)

    @JvmStatic
    fun getLong(key: String, default: Long): Long = SettingsStore.findRecord(key)?.longValue ?: default

    /** Stores [value] under [key] in the background; a failure is logged. */
    @JvmStatic
    fun put(key: String, value: String) {
        SettingsStore.kvDao().insert(key, value).subscribe({}, { Log.w("KvStore", "not stored: $key", it) })
    }
}
