package ads.config

/**
 * The four bottom tabs the server configures, each a [ChannelItem]; the tab loaders read them through
 * AppConfigDto.getChannelConfig(). The server's keys for these values are given in no file.
 */
class ChannelConfig(
    private val firstTab: ChannelItem? = null,
    private val secondTab: ChannelItem? = null,
    private val thirdTab: ChannelItem? = null,
    private val fourthTab: ChannelItem? = null,
) {
    fun getFirstTab(): ChannelItem? = firstTab

    fun getSecondTab(): ChannelItem? = secondTab

    fun getThirdTab(): ChannelItem? = thirdTab

    fun getFourthTab(): ChannelItem? = fourthTab

    /** One tab: its page type and the ids of the content SDK that fills it. */
    class ChannelItem(
        private val type: String? = null,
        private val sdkAppid: String = "",
        private val sdkCode: String = "",
        private val promoteId: String = "",
        private val newsAdIntervalSeconds: String? = null,
    ) {
        fun getType(): String? = type

        fun getSdkAppid(): String = sdkAppid

        fun getSdkCode(): String = sdkCode

        fun getPromoteId(): String = promoteId

        fun getNewsAdIntervalSeconds(): String? = newsAdIntervalSeconds
    }
}
