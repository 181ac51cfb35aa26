/*
 * Groups a keypoint text, an HourlyForecast and an Int primary, each under its own ilLIIlLl1LI
 * key.
 */
package app.weather.core.data.remote.api.response.app

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

data class ForecastSummary(
    @ilLIIlLl1LI("forecast_keypoint") val forecastKeypoint: String,
    @ilLIIlLl1LI("hourly") val hourly: HourlyForecast,
    @ilLIIlLl1LI("primary") val primary: Int
)
