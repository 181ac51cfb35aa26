/*
 * Holds two Double index readings, tagged ilLIIlLl1LI with the keys chn and usa.
 */
package app.weather.core.data.remote.api.response.app

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

data class AirQualityIndex(
    @ilLIIlLl1LI("chn") val chinaIndex: Double,
    @ilLIIlLl1LI("usa") val usaIndex: Double
)
