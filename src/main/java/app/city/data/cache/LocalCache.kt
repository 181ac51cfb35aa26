/*
 * Singleton holding an in-memory city list and the Room dao that the cache task functions use; the
 * database is set up on first access of this object.
 */
package app.city.data.cache

import androidx.room.Room
import app.city.model.CityInfo
import app.fragment.util.FragmentHelper
import app.fragment.util.Logger2
import app.item.dao.CityDao
import com.app.util.StringDecoder
import com.zalneren.db.AppDatabase

object LocalCache {
    val items = ArrayList<CityInfo>()
    val dao: CityDao
    init {
        // Locking on AppDatabase keeps the null check and the build together, so this block
        // creates at most one instance.
        val init = synchronized(AppDatabase) {
            if (AppDatabase.instance == null) {
                AppDatabase.instance = Room.databaseBuilder(FragmentHelper.getApplication(), AppDatabase::class.java, StringDecoder.decodeString(byteArrayOf(), 104))
                        .allowMainThreadQueries().build()
            }
            AppDatabase.instance!!
        }
        dao = init.getDao()
    }
    /** Deletes [item] from the database and the cached cities (RemoveItemTask); the count deleted. */
    suspend fun removeItem(item: CityInfo): Int = app.city.data.cache.removeItem(item)

    fun setItems(list: List<CityInfo>) {
        // An empty input keeps the previous cities, so the logged size is then the old count.
        if (list.isNotEmpty()) {
            items.clear()
            items.addAll(list)
        }
        Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 91) + items.size)
    }
}
