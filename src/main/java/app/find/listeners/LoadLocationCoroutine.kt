/*
 * Looks up the device location through ApiClient on the IO dispatcher, then on Main builds a
 * Station from it, saves it with SessionCache and closes the IP screen. load suspends, so it must
 * be called from a coroutine. A null location only logs and shows a short toast, and the screen
 * stays open.
 */
package app.find.listeners

import android.widget.Toast
import app.databinding2.api.ApiClient
import app.fragment.util.Logger2
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.feature.weather.live.station.session.SessionCache
import com.zenrevo.selectcity02.ui.FindIpActivity
import com.app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the location off the main thread, then stores it as the selected city on the main thread.
class LoadLocationCoroutine(private val activity: FindIpActivity) {
    suspend fun load() {
        val location = withContext(Dispatchers.IO) {
            ApiClient.fetchLocation()
        }
        withContext(Dispatchers.Main) {
            if (location == null) {
                Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 223))
                Toast.makeText(activity, StringDecoder.decodeString(byteArrayOf(), 193), Toast.LENGTH_SHORT).show()
            } else {
                // The display name joins city and district with no separator, and the province is
                // used as the station id.
                val cityName = location.getCity() + location.getDistrict()
                val stationId = location.getProvince()
                // Coordinates are formatted as "lng,lat" and split again below, so x ends up as
                // longitude and y as latitude.
                val coordinates = location.toGeoPoint().lng.toString() + "," + location.toGeoPoint().lat.toString()
                try {
                    Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 13) + cityName + StringDecoder.decodeString(byteArrayOf(), 68) + coordinates)
                    val parts = coordinates.split(",")
                    // The screen closes only when both parts exist and both parse as doubles.
                    if (parts.size >= 2) {
                        val x = parts[0].toDouble()
                        val y = parts[1].toDouble()
                        val station = Station(cityName, stationId, "", "", x, y)
                        station.rank = 1
                        SessionCache.saveSession(station)
                        activity.finish()
                    }
                } catch (e: Exception) {
                    // Any parse or save failure is only logged; finish is skipped and the screen
                    // stays open.
                    Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 223) + e)
                }
            }
        }
    }
}
