package app.platform.device.info.holder

import android.content.Context
import app.core.feature.location.service.LocationService

/** What the app last learned of the device's place: the city and province of the last location fix. */
object AppHolder {
    @JvmStatic
    fun getCity(context: Context): String = LocationService.lastRecord?.city ?: ""

    @JvmStatic
    fun getProvince(context: Context): String = LocationService.lastRecord?.province ?: ""
}
