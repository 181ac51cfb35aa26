package app.device.info3

import android.os.Build
import android.provider.Settings
import app.crypto.aes.AppContextHolder

/** The device fields that go with every statistics event. */
object DeviceInfoCollector {

    /** Brand, model and system version; with [withDeviceId], also the Android id. */
    @JvmStatic
    fun collectInfo(withDeviceId: Boolean): HashMap<String, String> {
        val info = HashMap<String, String>()
        info["brand"] = Build.BRAND ?: ""
        info["model"] = Build.MODEL ?: ""
        info["os_version"] = Build.VERSION.RELEASE ?: ""
        if (withDeviceId) {
            info["device_id"] = Settings.Secure.getString(
                AppContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID
            ) ?: ""
        }
        return info
    }
}
