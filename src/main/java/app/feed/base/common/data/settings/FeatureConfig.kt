package app.feed.base.common.data.settings

import app.ui.fragments.model.ShareConfig

/** Whether the content feed may show ad items: the feed settings' switch. */
class FeatureConfig private constructor() {

    fun isEnabled(): Boolean = ShareConfig.getInstance().isEnabled

    companion object {
        private val shared by lazy { FeatureConfig() }

        @JvmStatic
        fun getInstance(): FeatureConfig = shared
    }
}
