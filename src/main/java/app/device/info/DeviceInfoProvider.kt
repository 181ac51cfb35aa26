package app.device.info

import android.annotation.SuppressLint
import android.provider.Settings
import app.crypto.aes.AppContextHolder

/** The device id sent with requests: the Android id of this device. */
class DeviceInfoProvider private constructor() {
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(AppContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    companion object {
        private val provider by lazy { DeviceInfoProvider() }

        @JvmStatic
        fun get(): DeviceInfoProvider = provider
    }
}
