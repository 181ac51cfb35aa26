package app.weather.core.data.remote.api.response.app

import app.LinkUtils.strings.codec.impl.ByteDecoder
import app.thirdparty.app.annotations.SerializedName

data class AirQualityEntry(
    @SerializedName("datetime")
    private val datetime: String,
    @SerializedName("value")
    val value: AirQualityIndex
) {
    override fun toString(): String =
        ByteDecoder.decode(byteArrayOf(), 23) + datetime + ByteDecoder.decode(byteArrayOf(), 223) + value + ")"
}
