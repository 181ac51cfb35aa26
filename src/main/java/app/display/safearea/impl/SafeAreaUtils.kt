/*
 * Computes the window's visible frame shrunk by cutout insets, and whether a cutout exists. Above
 * API P it reads DisplayCutout from the decor view's root window insets. From O through P it asks
 * a brand-chosen SafeAreaProvider, calling hasNotch and then getSafeInsets. Below O there is no
 * cutout. createProvider builds a new provider on every call.
 */
package app.display.safearea.impl

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.DisplayCutout
import androidx.annotation.RequiresApi
import com.app.util.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlin.jvm.JvmStatic

object SafeAreaUtils {

    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun hasCutout(activity: Activity): Boolean {
        val api = Build.VERSION.SDK_INT
        // API level P itself takes the provider branch, because only levels strictly above P use
        // DisplayCutout.
        if (api > Build.VERSION_CODES.P) {
            return this.getDisplayCutout(activity) != null
        } else if (api >= Build.VERSION_CODES.O) {
            return this.createProvider().hasNotch(activity)
        }
        return false
    }

    private fun logValue(value: Any) {
        val str = value.toString()
        Log.d(StringDecoder.decodeString(byteArrayOf(), 250), str)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getDisplayCutout(activity: Activity): DisplayCutout? {
        // rootWindowInsets is null when the decor view is not attached, so callers then get false
        // or empty insets.
        val rootWindowInsets = activity.window.decorView.rootWindowInsets
            ?: return null
        return rootWindowInsets.displayCutout
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getCutoutInsets(activity: Activity): Rect {
        // A missing cutout gives an empty Rect, so no edge of the frame is shrunk.
        return getDisplayCutout(activity)?.run {
            Rect(safeInsetLeft, safeInsetTop, safeInsetRight, safeInsetBottom)
        } ?: Rect()
    }

    private fun getVisibleFrame(activity: Activity): Rect {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun getSafeAreaInsets(activity: Activity): Rect {
        val visibleFrame = getVisibleFrame(activity)
        val cutoutInsets = when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> this.getCutoutInsets(activity)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> this.getProviderInsets(activity)
            else -> Rect(0, 0, 0, 0)
        }
        // Left and top move inward by adding, right and bottom by subtracting. For example, frame
        // (0, 0, 1080, 2340) with a top inset of 80 becomes (0, 80, 1080, 2340).
        visibleFrame.left += cutoutInsets.left
        visibleFrame.top += cutoutInsets.top
        visibleFrame.right -= cutoutInsets.right
        visibleFrame.bottom -= cutoutInsets.bottom
        return visibleFrame
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    private fun getProviderInsets(activity: Activity): Rect {
        val createProvider = createProvider()
        // getSafeInsets is consulted only when hasNotch is true; otherwise an empty Rect leaves
        // the frame unchanged.
        return if (createProvider.hasNotch(activity)) {
            createProvider.getSafeInsets(activity)
        } else Rect()
    }

    private fun getBrand(): String {
        return Build.BRAND
    }

    // Picks the vendor-specific provider by device brand.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createProvider(): SafeAreaProvider {
        // Root locale keeps uppercasing independent of the device language, so matching against
        // the decoded brand keys is exact. Unknown brands fall back to the base provider, which
        // reports no notch.
        val upperCase = getBrand().toUpperCase(Locale.ROOT)
        return when (upperCase) {
            StringDecoder.decodeString(byteArrayOf(), 212) -> PackageFeatureProvider()
            StringDecoder.decodeString(byteArrayOf(), 223) -> SystemPropertyProvider()
            StringDecoder.decodeString(byteArrayOf(), 11) -> SystemFlagProvider()
            StringDecoder.decodeString(byteArrayOf(), 150) -> NotchCutoutHelper()
            else -> SafeAreaProvider()
        }
    }

}
