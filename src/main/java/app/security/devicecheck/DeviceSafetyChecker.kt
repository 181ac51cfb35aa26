package app.security.devicecheck

import android.os.Build
import java.io.File

/** Whether the device shows signs of root: an su binary on the usual paths or a build signed with test keys. */
object DeviceSafetyChecker {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su",
        "/su/bin/su", "/vendor/bin/su", "/data/local/bin/su", "/data/local/xbin/su",
    )

    /** True when the device looks rooted. */
    @JvmStatic
    fun performSafetyCheck(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        return suPaths.any { File(it).exists() }
    }
}
