package ads.config

import app.base.kit.core.data.kv.KeyValueDb
import app.db.dao.SettingsStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The client's counts and times kept in the key-value table. */
class ClientSettings private constructor() {

    /** The count stored under [key], 0 when there is none. */
    fun getInt(key: String): Single<Int> =
        Single.fromCallable { SettingsStore.findRecord(key)?.intValue ?: 0 }.subscribeOn(Schedulers.io())

    /** The time (ms) stored under [key], or [default]. */
    fun timeoutFor(key: String, default: Long): Single<Long> = KeyValueDb.dao().getLongAsync(key, default)

    companion object {
        private val instance = ClientSettings()

        @JvmStatic
        fun getInstance(): ClientSettings = instance

        /** The key of [name]'s record under [label]. */
        @JvmStatic
        fun createRecord(label: String, name: String): String = KeyValueDb.buildKey(label, name)
    }
}
