package app.city.data.cache

import androidx.lifecycle.Observer

import app.city.model.CityInfo
import app.fragment.util.Logger2
import com.app.util.StringDecoder

class CityListObserver(
    val callback: (List<CityInfo>) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val list = value as List<CityInfo>

        // An empty result leaves the cached cities untouched
        if (list.isNotEmpty()) {
            LocalCache.items.clear()
            LocalCache.items.addAll(list)
        }

        Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(),91)+ LocalCache.items.size )

        callback(list)
    }
}
