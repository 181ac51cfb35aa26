package app.asset.module.sdk.version

import app.binding.layout.SdkManager

/** The app's version and whether the SDK switch is on, as the SDK reads them. */
object VersionInfo {

    fun isEnabled(): Boolean = SdkManager.isEnabled()

    fun getVersion(): String = SdkManager.getAppVersion()
}
