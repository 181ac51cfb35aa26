/*
 * Handles a tap on a plant list row. It stores the tapped position together with the adapter's
 * whole plant list in the shared MemoryCache, then starts navigation through Navigator.
 */
package app.databinding.mapper5

import android.view.View
import app.base.adapter.quick.provider.BaseItemProvider
import app.base.adapter.quick.provider.listener.OnItemClickListener
import app.data.local.storage.cache.MemoryCache
import app.data.plant.dao.ItemBatch
import app.databinding.ui.util.Navigator
import com.app.util.StringDecoder

object PlantClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseItemProvider, view: View, position: Int) {
        val list = adapter.data as List<PlantEntity>

        // Creates the shared cache on the first click so the !! below finds an instance.
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        val cache = MemoryCache.instance!!
        val key = StringDecoder.decodeString(byteArrayOf(), 174)
        val batch = ItemBatch(position, list)
        // Restart the cache's delayed task (8 s) before storing the entry
        cache.handler.removeCallbacks(cache.pendingTask)
        cache.handler.postDelayed(cache.pendingTask, 8000L)
        // The entry is written under the cache's write lock, and the finally block releases the
        // lock even if put throws.
        cache.lock.writeLock().lock()
        try {
            cache.entries.put(key, batch)
        } finally {
            cache.lock.writeLock().unlock()
        }

        val context = view.context
        Navigator.saveAndStart(context, StringDecoder.decodeString(byteArrayOf(), 21))
    }
}
