package app.config

import app.binding.layout.sdk.gate.SdkSwitch

/** The SDK's remote configuration: [init] applies the stored remote flags to the SDK switch. */
object RemoteConfigManager {

    @JvmStatic
    fun init() {
        SdkSwitch.refresh()
    }
}
