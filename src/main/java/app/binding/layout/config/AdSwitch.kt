package app.binding.layout.config

import app.init.lifecycle.AdSdkManager

/** Whether ads are on: the ad SDK has started. */
object AdSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = AdSdkManager.getInstance().isEnabled
}
