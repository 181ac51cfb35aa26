/*
 * Holds air-quality forecast data as two lists read from the JSON keys "aqi" and "pm25", which are
 * compared, hashed and printed by value.
 */
package app.weather.data.remote.api.model.response.forecast

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class AirQualityResponse {
    @SerializedName("aqi")
    val `aqi`: List<DailyForecast2>? = null

    @SerializedName("pm25")
    private val pm25: List<Any>? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AirQualityResponse) return false
        // List equality goes element by element and depends on order; two null lists match, but a
        // null list and an empty list do not.
        if (`aqi` != o.`aqi`) return false
        return pm25 == o.pm25
    }

    override fun hashCode(): Int {
        var result: Int = `aqi`!!.hashCode()
        result = 31 * result + pm25!!.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 228) + `aqi` +
                StringDecoder.decodeString(byteArrayOf(), 178) + pm25 + ")"
    }
}
