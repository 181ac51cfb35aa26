package app.device.info3

import android.os.Build
import app.device.info.DeviceInfoProvider

/** The device fields that go with every statistics event. */
object DeviceInfoCollector {

    /** The events' names for these fields are given in no file (hidden names read as ""). */
    private const val HIDDEN_NAME = ""

    /** Brand, model and system version; with [withDeviceId], also the Android id. */
    @JvmStatic
    fun collectInfo(withDeviceId: Boolean): HashMap<String, String> {
        val info = HashMap<String, String>()
        info[HIDDEN_NAME] = Build.BRAND ?: ""
        info[HIDDEN_NAME] = Build.MODEL ?: ""
        info[HIDDEN_NAME] = Build.VERSION.RELEASE ?: ""
        if (withDeviceId) {
            info[HIDDEN_NAME] = DeviceInfoProvider.get().deviceId
        }
        return info
    }
}
