/*
 * One timestamped wind reading parsed by Gson; only speed is public, while datetime and direction
 * stay private yet still take part in equals and hashCode.
 */
package app.weather.core.data.remote.api.response.app

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

data class WindRecord(
    @SerializedName("datetime")
    private val datetime: String,
    @SerializedName("direction")
    private val direction: Double,
    @SerializedName("speed")
    val speed: Double
) {
    override fun toString(): String =
        StringDecoder.decodeString(byteArrayOf(), 63) + datetime +
            StringDecoder.decodeString(byteArrayOf(), 34) + direction +
            StringDecoder.decodeString(byteArrayOf(), 3) + speed + ")"
}
