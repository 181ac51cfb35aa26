package app.crash.handler

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.app.util.StringDecoder
import kotlin.math.roundToInt

// WindowStyler: handles activity window styling including immersive mode,
// navigation bar color adjustments, and status bar padding.
object WindowStyler {

    // Lets window content extend into the display cutout area on Android P and above
    private fun setDisplayCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    // Sets the view height to its current height plus the status bar height and adds the same top padding
    private fun applyTopInset(layoutParams: ViewGroup.LayoutParams, v: View, statusBarHeight: Int) {
        layoutParams.height = v.height + statusBarHeight
        v.setPadding(v.paddingLeft, v.paddingTop + statusBarHeight, v.paddingRight, v.paddingBottom)
        v.layoutParams = layoutParams
    }

    // Makes the status bar transparent and lays content out behind it
     private fun makeStatusBarTransparent(window: Window) {
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
    }

    // Queries system resources to determine the height of the status bar, scaling values when necessary
    // Returns 0 when the dimension cannot be found
     fun getStatusBarHeight(context: Context): Int {
        var result = 0
        try {
            val resources = Resources.getSystem()
            val resourceId = resources.getIdentifier(StringDecoder.decodeString(byteArrayOf(), 244), StringDecoder.decodeString(byteArrayOf(), 56), StringDecoder.decodeString(byteArrayOf(), 231))
            if (resourceId > 0) {
                val window = context.resources.getDimensionPixelSize(resourceId)
                val system = Resources.getSystem().getDimensionPixelSize(resourceId)
                result = if (system < window) {
                    val ctx = context.resources.displayMetrics.density
                    val sys = Resources.getSystem().displayMetrics.density
                    (window * sys / ctx).roundToInt()
                } else {
                    system
                }
            }
        } catch (ignored: Resources.NotFoundException) {
        }
        return result
    }

    // Increases view height and adds top padding to prevent content overlap with the system status bar
    // Wrap-content and match-parent views are adjusted after layout, once their height is known
     fun addStatusBarPadding(context: Context, container: View): WindowStyler {
        val statusBarHeight = getStatusBarHeight(context)
        val layoutParams = container.layoutParams

        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            container.post { applyTopInset(layoutParams, container, statusBarHeight) }
        } else {
            layoutParams.height += statusBarHeight
            container.setPadding(container.paddingLeft, container.paddingTop + statusBarHeight, container.paddingRight, container.paddingBottom)
            container.layoutParams = layoutParams
        }

        return this
    }

    // Tells whether the keyguard is locked; returns false when the keyguard manager is unavailable
     fun isKeyguardLocked(context: Context): Boolean {
        val manager = context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 164)) as? KeyguardManager
        return manager?.isKeyguardLocked ?: false
    }

    // Activates sticky immersive fullscreen mode and adapts cutout settings for modern Android versions
     fun immersive(window: Window): WindowStyler = setImmersive(window)

     fun setImmersive(window: Window): WindowStyler {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        setDisplayCutoutMode(window)
        return this
    }

    // Applies given color to the window's navigation bar
     fun setNavigationBarColor(window: Window, color: Int): WindowStyler {
        window.navigationBarColor = color
        return this
    }

    // Applies given color to the window's status bar
     fun setStatusBarColor(window: Window, color: Int): WindowStyler {
        window.statusBarColor = color
        return this
    }

    // Applies same color to both status bar and navigation bar maintaining consistent UI look
     fun setBarColors(window: Window, color: Int): WindowStyler {
        return setStatusBarColor(window, color).setNavigationBarColor(window, color)
    }

    // Makes the status bar transparent and enables display cutout layout
     fun setTransparentBars(window: Window): WindowStyler {
        makeStatusBarTransparent(window)
        setDisplayCutoutMode(window)
        return this
    }

    // Lays content out behind the status bar and enables display cutout layout
     fun setTransparentLayout(window: Window): WindowStyler {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setDisplayCutoutMode(window)
        return this
    }
}
