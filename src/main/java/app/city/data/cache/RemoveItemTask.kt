package app.city.data.cache

import app.city.model.CityInfo
import app.core.text.codec.util.TextCodec
import app.fragment.util.Logger2

suspend fun removeItem(item: CityInfo): Int {
    val count = LocalCache.dao.deleteCity(item)
    if (count > 0) {
        LocalCache.items.remove(item)
    }
    Logger2.logDebug(TextCodec.decode(byteArrayOf(), 117) + count)
    return count
}
