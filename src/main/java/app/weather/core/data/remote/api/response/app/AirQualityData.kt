/*
 * Air-quality payload bound by Gson: aqi holds AirQualityEntry readings and is public, while pm25
 * stays private and untyped.
 */
package app.weather.core.data.remote.api.response.app

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

// 空气质量数据
data class AirQualityData(
    @SerializedName("aqi")
    val aqi: List<AirQualityEntry>,
    @SerializedName("pm25")
    private val pm25: List<Any>
) {
    override fun toString(): String =
        StringDecoder.decodeString(byteArrayOf(), 44) + aqi + StringDecoder.decodeString(byteArrayOf(), 175) + pm25 + ")"
}
