package app.city.data.cache

import app.city.model.CityInfo
import app.fragment.util.Logger2
import com.app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CityQueryTask(
    private val city: CityInfo
) {

     suspend operator fun invoke() : Long {
         if (LocalCache.items.firstOrNull{ it.name == city.name }!=null){

                return withContext(Dispatchers.IO) { LocalCache.dao.updateCity(city) }.toInt().toLong()

         }

        val cityId = if (LocalCache.items.isEmpty() || !city.isCapital()){
             LocalCache.dao.insertCity(city)

        }else{
            withContext(Dispatchers.IO) { LocalCache.dao.updateCity(city) }.toInt().toLong()


        }

        Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(),35)+cityId)

         return cityId
    }
}
