package app.text.quality

import app.geo.base.Resource

/** The air-quality level name of an AQI value (the level table of app.geo.base.Resource). */
object AirQualityTable {
    fun getSectorName(aqi: Int): String = Resource.airQualityName(aqi)
}
