package ads.config

import com.app.util.StringDecoder

class AdConfigSummary(private val httpClient: AdConfig) {
    fun config(): AdConfig = this.httpClient

    fun identifier(): String = httpClient.appId ?: ""

    fun placement(): String = httpClient.code ?: ""

    fun maxInterval(): String = httpClient.appKey ?: ""

    fun adFas(): String = httpClient.firstSlot ?: ""

    fun adType(): String = httpClient.secondSlot ?: ""

    fun minInterval(): String = httpClient.listMsg ?: ""

    fun videoBack(): String = httpClient.videoBack ?: ""

    fun network(): String = httpClient.videoBase ?: ""

    fun highAdStyle(): String = httpClient.relatedMsg ?: ""

    override fun toString(): String =
        StringDecoder.decodeString(byteArrayOf(), 251) +
            identifier() +
            StringDecoder.decodeString(
                byteArrayOf(), 214,
            ) +
            placement() +
            StringDecoder.decodeString(byteArrayOf(), 6) +
            maxInterval() +
            StringDecoder.decodeString(byteArrayOf(), 91) +
            minInterval() +
            StringDecoder.decodeString(
                byteArrayOf(), 89,
            ) +
            adFas() +
            StringDecoder.decodeString(byteArrayOf(), 162) +
            adType() +
            StringDecoder.decodeString(
                byteArrayOf(), 78,
            ) +
            videoBack() +
            StringDecoder.decodeString(
                byteArrayOf(), 133,
            ) +
            network() +
            StringDecoder.decodeString(
                byteArrayOf(), 37,
            ) +
            highAdStyle() +
            ")"
}
