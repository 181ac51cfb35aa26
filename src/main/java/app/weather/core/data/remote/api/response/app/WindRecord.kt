package app.weather.core.data.remote.api.response.app

import app.LinkUtils.strings.codec.impl.ByteDecoder
import app.thirdparty.app.annotations.SerializedName

data class WindRecord(
    @SerializedName("datetime")
    private val datetime: String,
    @SerializedName("direction")
    private val direction: Double,
    @SerializedName("speed")
    val speed: Double
) {
    override fun toString(): String =
        ByteDecoder.decode(byteArrayOf(), 63) + datetime +
            ByteDecoder.decode(byteArrayOf(), 34) + direction +
            ByteDecoder.decode(byteArrayOf(), 3) + speed + ")"
}
