/*
 * One timestamped air-quality reading parsed by Gson; callers reach only value, an
 * AirQualityIndex.
 */
package app.weather.core.data.remote.api.response.app

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

data class AirQualityEntry(
    @SerializedName("datetime")
    private val datetime: String,
    @SerializedName("value")
    val value: AirQualityIndex
) {
    /**
     * Data-class equality still compares the private datetime.
     */
    override fun toString(): String =
        StringDecoder.decodeString(byteArrayOf(), 23) + datetime + StringDecoder.decodeString(byteArrayOf(), 223) + value + ")"
}
