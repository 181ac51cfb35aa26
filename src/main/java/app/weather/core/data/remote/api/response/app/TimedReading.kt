/*
 * Timestamped numeric reading parsed by Gson; only value is public, but data-class equality and
 * hashing still include the private datetime.
 */
package app.weather.core.data.remote.api.response.app

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

data class TimedReading(
    @SerializedName("datetime")
    private val datetime: String,
    @SerializedName("value")
    val value: Double
) {
    override fun toString(): String =
        StringDecoder.decodeString(byteArrayOf(), 205) + datetime + StringDecoder.decodeString(byteArrayOf(), 48) + value + ")"
}
