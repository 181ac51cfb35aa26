package app.config

import android.os.Build

/** The device's make, model and system version, read once when the SDK starts ([fetch]). */
object DeviceInfo {

    @Volatile
    private var values: Map<String, String> = emptyMap()

    @JvmStatic
    fun fetch() {
        values = mapOf(
            "brand" to (Build.BRAND ?: ""),
            "model" to (Build.MODEL ?: ""),
            "manufacturer" to (Build.MANUFACTURER ?: ""),
            "sdk" to Build.VERSION.SDK_INT.toString(),
        )
    }
}
