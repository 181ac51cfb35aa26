/*
 * Supplies screen sizes, dp-to-pixel values and dimen resources for layout math, each read from
 * the application context on first use and kept in a field. Every cached getter treats 0 as not
 * yet loaded and reloads while the stored value is 0. Each setter overwrites its cache, and
 * storing 0 forces a reload on the next get. getItemWidth passes the cached screen width to
 * computeItemWidth, which splits a row into equal columns.
 */
package app.base

import android.content.Context
import android.content.res.Resources
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import core.ui.util.DensityUtils
import kotlin.math.roundToInt

/**
 * 屏幕尺寸工具：缓存屏幕宽/高、dp 换算结果与 dimen 资源，并计算网格 item 宽度。
 * 上下文来自 [AppContext.getApplication]。
 */
object ScreenDimensions {
    /**
     * The application is fetched lazily, but spanWidth below uses it while the object initializes,
     * so AppContext must already return the application when ScreenDimensions is first touched.
     */
    private val appLazy = lazy { AppContext.getApplication() }
    private fun context(): Context = appLazy.value

    // 屏幕宽高缓存
    private var screenWidthCache: Int = 0
    private var screenHeightCache: Int = 0
    
    // dp 换算结果缓存
    private var margin24: Int = 0
    private var gap: Int = 0
    
    // dimen 资源缓存
    private var ckpDimen: Int = 0 // R.dimen.ckp
    private var xmkDimen: Int = 0 // R.dimen.xmk
    
    // 48dp 换算结果，初始化时计算一次
    private val spanWidth: Int = DensityUtils.dpToPx(context(), 48)
    
    /**
     * 以屏幕宽度计算 item 宽度：
     * round((screenWidth - (freqColumnCount - 1) * gap - marigenLeft - marigenRight) / freqColumnCount)。
     */
    fun getItemWidth(
        freqColumnCount: Int,
        gap: Int,
        marigenLeft: Int,
        marigenRight: Int
    ): Int = computeItemWidth(getScreenWidth(), freqColumnCount, gap, marigenLeft, marigenRight)
    
    fun computeItemWidth(
        screenWidth: Int,
        freqColumnCount: Int,
        gap: Int,
        marigenLeft: Int,
        marigenRight: Int
    ): Int {
        // Margins and the gaps between columns are subtracted before dividing. For example, width
        // 1080 with 4 columns, gap 10 and margins 20 and 20 gives 1080 - 40 - 30 = 1010, and 1010
        // / 4 = 252.5, which rounds to 253.
        val availableWidth = screenWidth - marigenLeft - marigenRight - ((freqColumnCount - 1) * gap)
        // A column count of 0 divides by zero: an infinite quotient clamps to Int.MAX_VALUE or
        // Int.MIN_VALUE, and a 0 / 0 NaN makes roundToInt throw.
        return (availableWidth.toFloat() / freqColumnCount).roundToInt()
    }
    
    // 48dp 换算结果
    fun getSpanWidth(): Int = spanWidth
    
    // 屏幕宽度缓存
    fun getScreenWidth(): Int {
        if (screenWidthCache == 0) {
            screenWidthCache = context().resources.displayMetrics.widthPixels
        }
        return screenWidthCache
    }
    fun setScreenWidthCache(value: Int) { screenWidthCache = value }
    
    // 屏幕高度缓存
    fun getScreenHeight(): Int {
        if (screenHeightCache == 0) {
            screenHeightCache = context().resources.displayMetrics.heightPixels
        }
        return screenHeightCache
    }
    fun setScreenHeightCache(value: Int) { screenHeightCache = value }
    
    // 按名称查询系统资源并返回其像素尺寸，未找到时返回 0（不缓存）
    fun getSystemDimenSize(): Int {
        val resources = Resources.getSystem()
        // The name, type and package come from StringDecoder on every call, because this lookup is
        // not cached; getIdentifier yields 0 when no match exists.
        val resourceId = resources.getIdentifier(
            StringDecoder.decodeString(byteArrayOf(), 11),
            StringDecoder.decodeString(byteArrayOf(), 15),
            StringDecoder.decodeString(byteArrayOf(), 229)
        )
        return if (resourceId != 0) resources.getDimensionPixelSize(resourceId) else 0
    }
    
    // 24dp转像素缓存
    fun getMargin24(): Int {
        if (margin24 == 0) {
            margin24 = DensityUtils.dpToPx(context(), 24)
        }
        return margin24
    }
    fun setMargin24(value: Int) { margin24 = value }
    
    // 1dp转像素缓存
    fun getGap(): Int {
        if (gap == 0) {
            gap = DensityUtils.dpToPx(context(), 1)
        }
        return gap
    }
    fun setGap(value: Int) { gap = value }
    
    // R.dimen.ckp 缓存
    fun getCkpDimen(): Int {
        if (ckpDimen == 0) {
            ckpDimen = context().resources.getDimensionPixelOffset(R.dimen.ckp)
        }
        return ckpDimen
    }
    fun setCkpDimen(value: Int) { ckpDimen = value }
    
    // R.dimen.xmk 缓存
    fun getXmkDimen(): Int {
        if (xmkDimen == 0) {
            xmkDimen = context().resources.getDimensionPixelOffset(R.dimen.xmk)
        }
        return xmkDimen
    }
    fun setXmkDimen(value: Int) { xmkDimen = value }
}
