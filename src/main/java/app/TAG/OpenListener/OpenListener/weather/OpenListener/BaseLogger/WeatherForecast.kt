/*
 * Describes one forecast entry. Its five constructor values fix its identity, while the mutable
 * fields in the body carry the detailed readings. Each of those fields is tagged with ilLIIlLl1LI
 * and a string, and they are set after construction.
 */
package app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI
import java.util.Date

data class WeatherForecast(
    val date: Date = Date(),
    val region: String = "",
    val code: Int = 0,
    val count: Int = 0,
    val summary: String = ""
) {
    /**
     * Only the five constructor values take part in equals, hashCode, copy and toString. These
     * body fields are ignored there, so two forecasts that differ only in them compare equal.
     */
    @ilLIIlLl1LI("tempAvg")
    var avgTemperature: Int = 0

    @ilLIIlLl1LI("windLv")
    var windLevel: Int = 0

    @ilLIIlLl1LI("rainRatio")
    var rainRatio: Int = 0

    @ilLIIlLl1LI("rainValue")
    var rainValue: Double = 0.0

    @ilLIIlLl1LI("aqiValue")
    var aqiValue: Int = 0

    @ilLIIlLl1LI("windDirect")
    var windDirect: CharSequence = ""

    @ilLIIlLl1LI("visibility")
    var visibility: CharSequence = ""

    @ilLIIlLl1LI("uv")
    var uv: CharSequence = ""

    @ilLIIlLl1LI("water")
    var water: CharSequence = ""

    @ilLIIlLl1LI("humidity")
    var humidity: CharSequence = ""

    @ilLIIlLl1LI("airQuality")
    var airQuality: CharSequence = ""

    @ilLIIlLl1LI("weatherCodeNight")
    var weatherCodeNight: CharSequence = ""

    @ilLIIlLl1LI("weatherCode")
    var weatherCode: CharSequence = ""

    @ilLIIlLl1LI("weatherName")
    var weatherName: CharSequence = ""

    @ilLIIlLl1LI("weatherNameNight")
    var weatherNameNight: CharSequence = ""

    @ilLIIlLl1LI("day")
    var day: CharSequence = ""
}
