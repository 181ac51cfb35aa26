package app.main.geo.weather.data

/** The weather a sync ends with: current temperature and condition, and today's low and high. */
class RealWeather(
    var temperature: Float = 0f,
    var weatherCode: String = "",
    var conditionText: String = ""
) {
    var tempLow: Double = 0.0
    var tempHigh: Double = 0.0

    override fun toString(): String =
        "RealWeather(temperature=$temperature, weatherCode=$weatherCode, conditionText=$conditionText, tempLow=$tempLow, tempHigh=$tempHigh)"
}
