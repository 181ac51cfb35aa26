package app.weather.icon

import app.fragment.util.AppState
import com.dlsj.ydqxz.R

/** Sorts air-quality index values into the six AQI levels and names wind directions. */
object WeatherFormatter {
    private val upperBounds = intArrayOf(50, 100, 150, 200, 300)

    /** The level index 0..5 of an AQI value (0-50, 51-100, 101-150, 151-200, 201-300, above 300). */
    @JvmStatic
    fun toSectorIndex(aqi: Int): Int {
        val i = upperBounds.indexOfFirst { aqi <= it }
        return if (i < 0) upperBounds.size else i
    }

    /** The name of the wind that blows from a direction in degrees (0 = north, clockwise), in eight 45-degree sectors. */
    @JvmStatic
    fun getDirectionName(degrees: Float): String {
        val names = AppState.application.resources.getStringArray(R.array.screens_wind_directions)
        val normalized = ((degrees % 360f) + 360f) % 360f
        return names[((normalized + 22.5f) / 45f).toInt() % names.size]
    }
}
