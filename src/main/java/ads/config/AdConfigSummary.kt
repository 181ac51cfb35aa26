/*
 * Wraps an AdConfig and exposes its nullable fields as non-null strings, with each accessor
 * turning a null field into an empty string. toString joins decoded label strings and these
 * accessor values in a fixed order and ends with a closing parenthesis.
 */
package ads.config

import com.app.util.StringDecoder

class AdConfigSummary(private val adConfig: AdConfig) {
    fun config(): AdConfig = this.adConfig

    fun identifier(): String = adConfig.appId ?: ""

    fun placement(): String = adConfig.code ?: ""

    /**
     * Each accessor reads the field named in its body, not the one its name suggests: maxInterval
     * returns appKey, and minInterval returns listMsg.
     */
    fun maxInterval(): String = adConfig.appKey ?: ""

    fun adFas(): String = adConfig.firstSlot ?: ""

    fun adType(): String = adConfig.secondSlot ?: ""

    fun minInterval(): String = adConfig.listMsg ?: ""

    fun videoBack(): String = adConfig.videoBack ?: ""

    fun network(): String = adConfig.videoBase ?: ""

    fun highAdStyle(): String = adConfig.relatedMsg ?: ""

    /**
     * The values appear in this order: identifier, placement, maxInterval, minInterval, adFas,
     * adType, videoBack, network, highAdStyle. Each one follows its own decoded label.
     */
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
