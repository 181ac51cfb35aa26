package app.weather.core.data.remote.api.response.app

import app.LinkUtils.strings.codec.impl.ByteDecoder
import app.thirdparty.app.annotations.SerializedName
import com.app.util.StringDecoder

data class TimedReading(
    @SerializedName("datetime")
    private val datetime: String,
    @SerializedName("value")
    val value: Double
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 205) + datetime + ByteDecoder.decode(byteArrayOf(), 48) + value + ")"
}
