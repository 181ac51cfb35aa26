/*
 * Controls how an Android window draws around its system bars. It colors the status and navigation
 * bars, sets systemUiVisibility flags for immersive, fullscreen-layout or transparent-status-bar
 * modes, and reads the status bar height. Each mode replaces the whole systemUiVisibility value
 * instead of adding to it, so the last mode called wins. Each mode also lets content reach into
 * the display cutout on API 28 and later.
 */
package app.crypto.aes

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.app.util.StringDecoder
import kotlin.math.roundToInt

object StatusBarHelper {

    fun setBarColors(window: Window, color: Int) {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
    }

    fun setImmersiveMode(window: Window) {
        // The sticky flag hides both bars until a swipe, then hides them again shortly after.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
        enableDisplayCutout(window)
    }

    fun setFullscreenLayout(window: Window) {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        enableDisplayCutout(window)
    }

    private fun enableDisplayCutout(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Writing the params back is what makes the window apply the changed cutout mode.
            window.attributes = layoutParams
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        try {
            // Looks up the dimension by decoded name, type and package in system resources; a
            // missing entry yields 0, which falls through to return 0.
            val resId = Resources.getSystem().getIdentifier(
                StringDecoder.decodeString(byteArrayOf(), 17),
                StringDecoder.decodeString(byteArrayOf(), 113),
                StringDecoder.decodeString(byteArrayOf(), 148)
            )
            if (resId > 0) {
                val resDiff = context.resources.getDimensionPixelSize(resId)
                var result = Resources.getSystem().getDimensionPixelSize(resId)
                // If the app's value is larger, it is rescaled by the density ratio: 72 px at app
                // density 3.0 with system density 2.75 gives 66.
                if (result < resDiff) {
                    // Rescale the app's value from the app density to the system density
                    result = (resDiff * Resources.getSystem().displayMetrics.density / context.resources.displayMetrics.density).roundToInt()
                }
                return result
            }
        } catch (e: Resources.NotFoundException) {
            return 0
        }
        return 0
    }

    fun setupTransparentBar(window: Window) {
        setTransparentStatusBar(window)
        enableDisplayCutout(window)
    }

    private fun setTransparentStatusBar(window: Window) {
        // The transparent color only shows content behind the bar because LAYOUT_FULLSCREEN lets
        // the layout extend under it.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
    }

    fun setNavigationBarColor(window: Window, color: Int) {
        window.navigationBarColor = color
    }

    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }
}
