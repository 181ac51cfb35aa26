package app.weather.core.data.remote.api.response.app

import app.LinkUtils.strings.codec.impl.ByteDecoder
import app.thirdparty.app.annotations.SerializedName

data class PrecipitationRecord(
    @SerializedName("datetime")
    private val datetime: String,
    @SerializedName("probability")
    val probability: Int,
    @SerializedName("value")
    val value: Double
) {
    override fun toString(): String =
        ByteDecoder.decode(byteArrayOf(), 132) + datetime +
            ByteDecoder.decode(byteArrayOf(), 40) + probability +
            ByteDecoder.decode(byteArrayOf(), 24) + value + ")"
}
