/*
 * FrameLayout that passes each new size with a positive height, along with itself, to an optional
 * callback.
 */
package com.galririx.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SizedFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var onSizeChanged: ((SizedFrameLayout, Int, Int) -> Unit)? = null

    open fun onLayoutFinished() = Unit

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width is not checked, so a change to 300×0 is dropped while 0×50 is still reported.
        if (h > 0) {
            onSizeChanged?.invoke(this, w, h)
        }
    }
}
