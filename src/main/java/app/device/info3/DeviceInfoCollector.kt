package app.device.info3

import android.os.Build
import app.device.info.DeviceInfoProvider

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
            info["device_id"] = DeviceInfoProvider.get().deviceId
        }
        return info
    }
}
