/*
 * Gathers one hourly block: an AirQualityData, description and status strings, and one list per
 * measure. Precipitation, skycon, temperature and wind use typed element classes; the other six
 * lists hold Any, so callers must cast their elements.
 */
package app.weather.core.data.remote.api.response.app

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/**
 * Nothing here checks the lists against each other, so equal lengths or aligned times are not
 * enforced.
 */
data class HourlyForecast(
    @ilLIIlLl1LI("air_quality") val airQuality: AirQualityData,
    @ilLIIlLl1LI("apparent_temperature") val apparentTemperature: List<Any>,
    @ilLIIlLl1LI("cloudrate") val cloudRate: List<Any>,
    @ilLIIlLl1LI("description") val description: String,
    @ilLIIlLl1LI("dswrf") val dswrf: List<Any>,
    @ilLIIlLl1LI("humidity") val humidity: List<Any>,
    @ilLIIlLl1LI("precipitation") val precipitation: List<PrecipitationRecord>,
    @ilLIIlLl1LI("pressure") val pressure: List<Any>,
    @ilLIIlLl1LI("skycon") val skycon: List<ListItem>,
    @ilLIIlLl1LI("status") val status: String,
    @ilLIIlLl1LI("temperature") val temperature: List<Resource>,
    @ilLIIlLl1LI("visibility") val visibility: List<Any>,
    @ilLIIlLl1LI("wind") val wind: List<WindRecord>
)
