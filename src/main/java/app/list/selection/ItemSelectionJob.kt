/*
 * Deletes a city from LocalCache on the IO dispatcher and, only when the removal returns a
 * positive count, writes the index to the view model's selectedIndex. If the saved session names
 * the deleted city, the session moves to a Station built from the first city still in
 * LocalCache.items. run() suspends, so it must be called from a coroutine.
 */
package app.list.selection

import app.city.model.CityInfo
import app.feature.weather.live.station.session.SessionCache
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.city.data.cache.LocalCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemSelectionJob(
    val item: CityInfo,
    val holder: ListViewModel,
    val index: Int
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            LocalCache.removeItem(item)
        }

        if (result > 0) {
            holder.selectedIndex.value = index

            val cache = LocalCache
            val currentList = cache.items
            val sessionCache = SessionCache
            val sessionCacheInstance = sessionCache.instance
            val session = sessionCacheInstance.getSession()

            // The removed city was the active one: switch the session to the first remaining city.
            if (session != null && session.name == item.name) {
                // Reading index 0 needs at least one city left after the removal.
                val firstItem = currentList[0]
                val station = Station(
                    name = firstItem.name,
                    province = firstItem.province,
                    region = firstItem.region,
                    rank = firstItem.capital,
                    latitude = firstItem.latitude,
                    longitude = firstItem.longitude
                )
                sessionCacheInstance.saveSession(station)
            }
        }
    }
}
