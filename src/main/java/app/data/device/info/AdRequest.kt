package app.data.device.info

import app.binding.layout.SdkManager

/** The device and app values that signed requests carry, as text, read from [SdkManager]. */
object AdRequest {

    @JvmStatic
    fun getDebugFlag(): String = SdkManager.debugFlag()

    @JvmStatic
    fun getStoredUserId(): String = SdkManager.getStoredUserId().toString()

    @JvmStatic
    fun getChannel(): String = SdkManager.getChannel()

    @JvmStatic
    fun getDeviceId(): String = SdkManager.getDeviceId()

    @JvmStatic
    fun getOaid(): String = SdkManager.getOaid()

    @JvmStatic
    fun getBuildId(): String = SdkManager.getBuildId()
}
