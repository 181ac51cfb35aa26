/*
 * Carries ad settings that Gson reads from JSON, where each SerializedName picks the key. Several
 * values arrive as strings and read-only getters turn them into flags or numbers. When the text is
 * not an integer, those getters fall back to fixed defaults. The field defaults, the sdkType
 * comparisons, the toString labels and the companion keys all come from StringDecoder.
 */
package ads.config

import app.ui.fragments.model.ShareConfig
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class AdConfig {


    @SlotKey("s1")
    var firstSlot = ""

    @SlotKey("t1")
    var secondSlot = ""

    /**
     * The private setters leave these two configs writable only from inside this class or by
     * reflection-based deserialization.
     */
    @SerializedName("baidu")
    var baiduAd: ShareConfig.AppCode? = null
        private set

    @SerializedName("tt")
    var ttAd: ShareConfig.AppId? = null
        private set

    @SerializedName("sdkType")
    var sdkType = ""

    @SerializedName("appid")
    var appId = ""

    @SerializedName("code")
    var code = ""

    @SerializedName("appkey")
    var appKey = ""

    @SerializedName("list_msg")
    var listMsg = ""

    @SerializedName("video_back")
    var videoBack = ""

    @SerializedName("video_base")
    var videoBase = ""

    @SerializedName("related_msg")
    var relatedMsg = ""

    @SerializedName("useNewsAd")
    var useNewsAd: String = StringDecoder.decodeString(byteArrayOf(),172)

    /**
     * Only a value that parses to exactly 1 enables news ads; "2" gives false, and blank or
     * non-numeric text such as "yes" becomes 0 and also gives false.
     */
    val isUseNewsAd: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    @SerializedName("newsFont")
    var newsFontType: String = StringDecoder.decodeString(byteArrayOf(),254)

    val newsFontSize: Int
        get() = newsFontType.toIntOrNull() ?: 1

    @SerializedName("newsFirstAd")
        // 新闻页第一位广告类型
    var newsAdType: String = StringDecoder.decodeString(byteArrayOf(),84)

    val newsFirstAdType: Int
        get() = newsAdType.toIntOrNull() ?: 1

    @SerializedName("newsAdInterval")
    var newsAdInterval: String = StringDecoder.decodeString(byteArrayOf(), 220)

    /**
     * A value such as "abc" fails toIntOrNull and yields 3, while "10" yields 10.
     */
    val newsAdIntervalSeconds: Int
        get() = newsAdInterval.toIntOrNull() ?: 3

    /**
     * Each sdkType check is an exact, case-sensitive string match.
     */
    val isSdkTypeFirst:Boolean
        get() = sdkType == StringDecoder.decodeString(byteArrayOf(),99)

    val isSdkTypeSecond:Boolean
        get() = sdkType == StringDecoder.decodeString(byteArrayOf(),188)

    val isSdkTypeThird:Boolean
        get() = sdkType == StringDecoder.decodeString(byteArrayOf(),8)

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 126) + sdkType +
                StringDecoder.decodeString(byteArrayOf(), 133) + appId +
                StringDecoder.decodeString(byteArrayOf(), 212) + useNewsAd +
                StringDecoder.decodeString(byteArrayOf(), 13) + newsAdType +
                StringDecoder.decodeString(byteArrayOf(), 72) + newsAdInterval +
                StringDecoder.decodeString(byteArrayOf(), 176) + newsFontType +
                ']'
    }

    companion object {

        /**
         * JvmField exposes these keys to Java callers as static fields, without getters.
         */
        @JvmField
        val keyOne: String = StringDecoder.decodeString(byteArrayOf(), 76)
        @JvmField
        val keyTwo: String = StringDecoder.decodeString(byteArrayOf(),59)
        @JvmField
        val keyThree: String = StringDecoder.decodeString(byteArrayOf(),121)
    }
}
