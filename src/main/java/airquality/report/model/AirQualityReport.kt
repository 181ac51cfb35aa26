package airquality.report.model

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/**
 * Air quality report containing pollutant levels, AQI values and descriptions.
 */
class AirQualityReport {

    /** PM2.5 concentration. */
    @ilLIIlLl1LI("pm25")
    var pm25: Float = 0f

    /** SO2 concentration. */
    @ilLIIlLl1LI("so2")
    var so2: Float = 0f

    /** PM10 concentration. */
    @ilLIIlLl1LI("pm10")
    var pm10: Float = 0f

    /** AQI values for the "chn" and "usa" keys. */
    @ilLIIlLl1LI("aqi")
    var aqi: AqiValues? = null

    /** Descriptions for the "chn" and "usa" keys. */
    @ilLIIlLl1LI("description")
    var description: LocalizedDescription? = null

    /** NO2 concentration. */
    @ilLIIlLl1LI("no2")
    var no2: Float = 0f

    /** CO concentration. */
    @ilLIIlLl1LI("co")
    var co: Float = 0f

    /** O3 concentration. */
    @ilLIIlLl1LI("o3")
    var o3: Float = 0f

    /**
     * Air Quality Index values by standard.
     */
    class AqiValues {
        /** AQI under the "chn" key. */
        @ilLIIlLl1LI("chn")
        var chn: Float = 0f

        /** AQI under the "usa" key. */
        @ilLIIlLl1LI("usa")
        var usa: Float = 0f
    }

    /**
     * Text descriptions of air quality conditions.
     */
    class LocalizedDescription {
        /** Description under the "usa" key. */
        @ilLIIlLl1LI("usa")
        var usa: String = ""

        /** Description under the "chn" key. */
        @ilLIIlLl1LI("chn")
        var chn: String = ""
    }
}
