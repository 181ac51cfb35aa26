/*
 * Deletes a city via the dao, removes it from the cached list only when rows were deleted, and
 * returns that count.
 */
package app.city.data.cache

import app.city.model.CityInfo
import com.app.util.StringDecoder
import app.fragment.util.Logger2

suspend fun removeItem(item: CityInfo): Int {
    val count = LocalCache.dao.deleteCity(item)
    if (count > 0) {
        LocalCache.items.remove(item)
    }
    Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 117) + count)
    return count
}
