package app.info

import app.core.platform.config.AppConfig
import app.deviceid.DeviceIdentifierSdk
import com.app.util.StringDecoder

class AppInfoManager {
    /** A custom configuration object, if one has been provided. */
    private var providerOverride: AppConfig? = null

    /** Lazily-instantiated default provider (DeviceIdentifierSdk). */
    private val defaultProvider: AppConfig by lazy {
        DeviceIdentifierSdk()
    }

    var provider: AppConfig
        get() = providerOverride ?: defaultProvider
        set(provider) {
            // Allow callers to override the default provider.
            this.providerOverride = provider
        }

    /** The current provider: the one set, else the default. */
    @JvmName("currentProvider")
    fun getProvider(): AppConfig = provider

    companion object {
        @JvmField
        val DECODED_TEXT: String = StringDecoder.decodeString(byteArrayOf(), 117)

        // Lazily created shared instance.
        private val instanceHolder: Lazy<AppInfoManager> = lazy { AppInfoManager() }

        @JvmStatic
        val instance: AppInfoManager
            get() = instanceHolder.value

        /** The shared instance, read as a provider holder. */
        fun getProvider(): AppInfoManager = instance
    }
}
