/*
 * Converts between px, dp, sp and physical units using the system display metrics, and measures
 * views that have not been laid out yet. The numeric helpers add 0.5 before truncating, so
 * positive results round half up. The measure extension builds measure specs from the view's
 * layout params, calls View.measure, and reads back the measured size.
 */
package app.crypto.aes

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/**
 * [View Dp、 Px、 In、 Pt]相互转换
 */
object DensityUtils {
    fun pxToSp(pxValue: Float): Int {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * Each read of measureWidth or measureHeight runs a full measure pass.
     */
    val View.measureWidth
        get() = measure()[0]

    val View.measureHeight
        get() = measure()[1]

    /**
     * For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, truncated to 28 px.
     */
    fun dpToPx(dpValue: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }

    fun pxToDp(pxValue: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (pxValue / density + 0.5f).toInt()
    }

    fun spToPx(spValue: Float): Int {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun View.measure(): IntArray {
        // A view without layout params is measured as MATCH_PARENT wide and WRAP_CONTENT high.
        val matched = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val widMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0, matched.width)
        val height = matched.height
        // Only a positive fixed height is measured exactly; zero, MATCH_PARENT and WRAP_CONTENT
        // all leave the height unspecified.
        val hiMeasureSpec = if (height > 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(widMeasureSpec, hiMeasureSpec)
        return intArrayOf(measuredWidth, measuredHeight)
    }

    /**
     * 单位转换
     * @param value 单位数字
     * @param unit 被转换单位
     * */
    fun convertDimension(value: Float, unit: Int): Float {
        val metrics = Resources.getSystem().displayMetrics
        // Codes 0 to 5 are returned unchanged, scaled by density, scaled by scaledDensity, or
        // scaled by xdpi/72, xdpi and xdpi/25.4; any other code gives 0.
        return when (unit) {
            0 -> value
            1 -> value * metrics.density
            2 -> value * metrics.scaledDensity
            3 -> value * metrics.xdpi * (1.0f / 72)
            4 -> value * metrics.xdpi
            5 -> value * metrics.xdpi * (1.0f / 25.4f)
            else -> 0f
        }
    }
}
