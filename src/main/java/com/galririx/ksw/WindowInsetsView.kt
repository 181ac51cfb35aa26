/*
 * A view whose measured height follows the top system window inset, with its width taken from the
 * parent's spec. onApplyWindowInsets stores the insets in insetsRect, logs them and requests a
 * layout when the stored top differs from the measured height, so that onMeasure then reports that
 * top. It also keeps a map of views looked up by id.
 */
package com.galririx.ksw

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import com.app.util.StringDecoder
import lib.logging.base.core.util.Logger

/**
 * Window Insets View
 *
 */
class WindowInsetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val viewCache = mutableMapOf<Int, View>()

    private inline fun resolveMeasureSpec(x: Int, spec: (Int, Int) -> Int): Int =
        spec.invoke(MeasureSpec.getMode(x), MeasureSpec.getSize(x))

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A hit returns the cached view. A miss calls findViewById and stores only a non-null result,
     * so missing ids are searched again each time.
     */
    fun findCachedViewById(id: Int): View? =
        viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }

    private val insetsRect = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The system window insets are only taken once
        if (insetsRect.top > 0) {
            // A stored top of 0 does not stop the check, so the rect is rewritten on each dispatch
            // until a positive top arrives.
            return insets
        }
        insetsRect.set(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )

        val message = StringDecoder.decodeString(byteArrayOf(), 51) + insetsRect +
                StringDecoder.decodeString(byteArrayOf(), 136) + hashCode() +
                StringDecoder.decodeString(byteArrayOf(), 1) + insets.isConsumed
        Logger.i(message)

        // For example, a top of 48 with a measured height of 0 requests a layout, and onMeasure
        // then sets the height to 48.
        if (insetsRect.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    /** The height of this view follows the top system window inset */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getMode(widthMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is not consulted.
        setMeasuredDimension(width, insetsRect.top)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 211)
    }
}
