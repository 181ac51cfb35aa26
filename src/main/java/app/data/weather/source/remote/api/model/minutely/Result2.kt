/*
 * Pairs a Forecast with a keypoint string and an Int, all tagged with ilLIIlLl1LI. Equality,
 * hashing and text cover those three fields.
 */
package app.data.weather.source.remote.api.model.minutely

import com.app.util.StringDecoder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

class Result2 {
    @ilLIIlLl1LI("forecast_keypoint")
    private val forecastKeypoint: String? = null

    @ilLIIlLl1LI("minutely")
    private val minutely: Forecast? = null

    @ilLIIlLl1LI("primary")
    private val primary = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Result2) return false
        if (forecastKeypoint != other.forecastKeypoint) return false
        // The minutely comparison defers to Forecast.equals.
        return if (minutely != other.minutely) false else primary == other.primary
    }

    /**
     * Uses the 31-multiplier fold. With hashes 1 and 2 and primary 3, the result is (1 * 31 + 2) *
     * 31 + 3 = 1026. Hashing minutely also needs all of its own fields to be non-null.
     */
    override fun hashCode(): Int {
        var result: Int = forecastKeypoint!!.hashCode()
        result = (result * 31) + minutely!!.hashCode()
        return (result * 31) + primary
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 74) + forecastKeypoint +
            StringDecoder.decodeString(byteArrayOf(), 87) + minutely +
            StringDecoder.decodeString(byteArrayOf(), 236) + primary + ')'
    }
}
