package app.ui.fragments.model

import com.google.gson.annotations.SerializedName

/** The content feed's settings from the remote config: the ad accounts it loads with, its switch, label size and cached entry. */
class ShareConfig {

    /** A Baidu content account: app id, code and channel (the channel's remote key is hidden). */
    class AppCode {
        @SerializedName("appid")
        var appId: String? = null

        @SerializedName("code")
        private var code: String = ""

        @SerializedName(HIDDEN_KEY)
        var channelId: Int = 0

        fun getAppIdValue(): String? = appId

        fun getCode(): String = code
    }

    /** A Pangle account: app id and code. */
    class AppId {
        @SerializedName("appid")
        var appId: String? = null

        @SerializedName("code")
        var code: String = ""
    }

    /** A value the feed keeps between starts. */
    class CacheEntry(@SerializedName(HIDDEN_KEY) private val value: String?) {
        fun getValue(): String? = value
    }

    @SerializedName("type")
    var type: String = ""

    @SerializedName("baidu")
    private var appCode: AppCode? = null

    @SerializedName("tt")
    private var appId: AppId? = null

    @SerializedName("useNewsAd")
    private var enabled: Int = 0

    @SerializedName("newsFont")
    private var labelLevel: Int = 0

    @SerializedName(HIDDEN_KEY)
    private var cacheEntry: CacheEntry? = null

    fun getAppCode(): AppCode? = appCode

    fun getAppId(): AppId? = appId

    /** Whether these settings name the content source [name] as their type. */
    fun isSupported(name: String): Boolean = type == name

    /** The feed settings in use; [config] is null until the remote config brought them. */
    class Settings internal constructor() {
        @Volatile
        var config: ShareConfig? = null

        val isEnabled: Boolean
            get() = config?.enabled == 1

        fun getLabelLevel(): Int = config?.labelLevel ?: 0

        fun getCacheEntry(): CacheEntry? = config?.cacheEntry
    }

    companion object {
        /** The remote JSON keys of the account's channel, the kept entry and its value are given in no file (hidden names read as ""). */
        private const val HIDDEN_KEY = ""

        private val settings = Settings()

        @JvmStatic
        fun getInstance(): Settings = settings
    }
}
