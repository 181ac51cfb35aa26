/*
 * Persists a city through the LocalCache dao: capitals go through saveCity with a final flag of 1,
 * other cities through updateCity, and the dao's count is logged and returned.
 */
package app.city.data.cache

import app.city.model.CityInfo
import app.fragment.util.Logger2
import com.app.util.StringDecoder

suspend fun saveOrUpdateCity(item: CityInfo): Int {
    val count = if (item.isCapital()) {
        LocalCache.dao.saveCity(item.name, item.province, item.region, item.latitude, item.longitude, item.timezone, item.population, item.areaCode, 1)
    } else {
        LocalCache.dao.updateCity(item)
    }
    Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 246) + count)
    return count
}
