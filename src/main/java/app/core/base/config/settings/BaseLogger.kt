package app.core.base.config.settings

import app.ui.fragments.model.ShareConfig

/** The content feed's settings as the cache repository reads them: the server address, the remote feed settings and the cache switch. */
class BaseLogger private constructor() {

    fun getBaseUrl(): String = app.binding.layout.AppEnvironment.instance.getBaseUrl()

    /** The feed settings from the remote config; null until they came. */
    fun getUserProfile(): ShareConfig? = ShareConfig.getInstance().config

    fun isCacheEnabled(): Boolean = ShareConfig.getInstance().isEnabled

    companion object {
        private val shared by lazy { BaseLogger() }

        @JvmStatic
        fun getInstance(): BaseLogger = shared
    }
}
