package app.adsdk.config.param

import app.core.feature.sdk.param.AdViewParamCallback

/** Holds the callback that the ad SDK asks for ad view parameters. */
class AdParamManager private constructor() {
    @Volatile
    private var callback: AdViewParamCallback? = null

    fun setADParamCallback(callback: AdViewParamCallback?) {
        this.callback = callback
    }

    companion object {
        private val shared by lazy { AdParamManager() }

        @JvmStatic
        fun getInstance(): AdParamManager = shared
    }
}
