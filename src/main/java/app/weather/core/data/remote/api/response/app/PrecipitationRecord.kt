/*
 * One timestamped precipitation reading parsed by Gson, exposing the integer probability and the
 * double value while keeping datetime private.
 */
package app.weather.core.data.remote.api.response.app

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

data class PrecipitationRecord(
    @SerializedName("datetime")
    private val datetime: String,
    @SerializedName("probability")
    val probability: Int,
    @SerializedName("value")
    val value: Double
) {
    /**
     * Prints datetime, probability and value in that order between decoded labels.
     */
    override fun toString(): String =
        StringDecoder.decodeString(byteArrayOf(), 132) + datetime +
            StringDecoder.decodeString(byteArrayOf(), 40) + probability +
            StringDecoder.decodeString(byteArrayOf(), 24) + value + ")"
}
