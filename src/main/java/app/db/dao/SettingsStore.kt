package app.db.dao

import androidx.room.Room
import app.base.AppContext
import com.google.gson.Gson
import com.soltato.blole.KeyValueDatabase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.security.MessageDigest

/** The app's settings and cached answers, kept in the kvlite table of [KeyValueDatabase]. */
object SettingsStore {

    @JvmField
    val instance: SettingsStore = this

    @JvmStatic
    fun getInstance(): SettingsStore = this

    private const val DB_NAME = "kvlite.db"

    @Volatile
    private var db: KeyValueDatabase? = null

    private fun dao(): KvDao {
        val opened = db ?: synchronized(this) {
            db ?: Room.databaseBuilder(AppContext.application, KeyValueDatabase::class.java, DB_NAME)
                .addMigrations(KvMigration1To2())
                .allowMainThreadQueries()
                .build().also { db = it }
        }
        return opened.kvDao()
    }

    /** The kvlite table seen through Rx calls. */
    class RxKvDao internal constructor() {
        /** Stores [data] under [key]: text as it is, other values as JSON. */
        fun insert(key: String, data: Any?): Single<KvEntity> = Single.fromCallable {
            val text = if (data is CharSequence) data.toString() else Gson().toJson(data)
            dao().upsert(KvEntity(key, text))
        }.subscribeOn(Schedulers.io())

        fun findByKey(key: String): Maybe<KvEntity> =
            Maybe.fromCallable<KvEntity> { dao().findByKey(key) }.subscribeOn(Schedulers.io())

        fun putBoolean(key: String, value: Boolean): Single<Boolean> = Single.fromCallable {
            writeBool(key, value)
            value
        }.subscribeOn(Schedulers.io())

        /** The text stored under [key], or "" when there is none. */
        fun getString(key: String): Single<String> =
            Single.fromCallable { SettingsStore.getString(key) }.subscribeOn(Schedulers.io())

        fun putString(key: String, value: String): Single<KvEntity> = insert(key, value)

        /** The flag stored under [key], false when there is none. */
        fun getBoolean(key: String): Single<Boolean> = observeBoolean(key, false)

        fun observeBoolean(key: String, default: Boolean): Single<Boolean> =
            Single.fromCallable { readBool(key, default) }.subscribeOn(Schedulers.io())

        /** Stores the number [value] under [key]. */
        fun saveLong(key: String, value: Long): Single<KvEntity> =
            Single.fromCallable { dao().upsert(KvEntity(key, longValue = value)) }.subscribeOn(Schedulers.io())

        /** The number stored under [key], or [default] when there is none. */
        fun getLongAsync(key: String, default: Long): Single<Long> =
            Single.fromCallable { dao().findByKey(key)?.longValue ?: default }.subscribeOn(Schedulers.io())
    }

    /** The database under the name its callers use. */
    class Database internal constructor() {
        fun settingsDao(): RxKvDao = rxDao
    }

    private val rxDao = RxKvDao()

    @JvmStatic
    val database = Database()

    @JvmStatic
    fun kvDao(): RxKvDao = rxDao

    /** Closes the table; the next call opens it again. */
    fun refresh() {
        synchronized(this) {
            db?.close()
            db = null
        }
    }

    fun findRecord(key: String): KvEntity? = dao().findByKey(key)

    /** Stores [count] under [key]; the record's update time becomes now. */
    fun saveCount(key: String, count: Int) {
        dao().upsert(KvEntity(key, intValue = count))
    }

    /** The text stored under [key], or "" when there is none. */
    @JvmStatic
    fun getString(key: String): String = dao().findByKey(key)?.text ?: ""

    private fun readBool(key: String, default: Boolean): Boolean = dao().findByKey(key)?.hasInt ?: default

    /** The flag stored under [key], or [default] when there is none. */
    fun getBool(key: String, default: Boolean): Single<Boolean> = rxDao.observeBoolean(key, default)

    /** Stores the flag [value] under [key]. */
    fun putBool(key: String, value: Boolean): Single<Boolean> = rxDao.putBoolean(key, value)

    private fun writeBool(key: String, value: Boolean) {
        dao().upsert(KvEntity(key).apply { hasInt = value })
    }

    /** Removes every match of [pattern] from [text]. */
    @JvmStatic
    fun replaceChars(pattern: String, text: String): String =
        if (pattern.isEmpty()) text else text.replace(Regex(pattern), "")

    /** A name that stands for [url] in keys and file names: its MD5 in hex. */
    @JvmStatic
    fun encodeName(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Download task ids by the encoded name of their url. */
    class TaskIds internal constructor() {
        /** The task id saved for [name], or "" when there is none. */
        fun resolveUrl(name: String): Single<String> =
            Single.fromCallable { getString(TASK_PREFIX + name) }.subscribeOn(Schedulers.io())
    }

    private const val TASK_PREFIX = "task_id_"
    private val taskIds = TaskIds()

    @JvmStatic
    fun apiService(): TaskIds = taskIds

    @JvmStatic
    fun saveTaskId(name: String, id: String) {
        dao().upsert(KvEntity(TASK_PREFIX + name, id))
    }
}
