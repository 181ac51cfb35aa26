/*
 * Gives a view a height equal to the top system-window inset. The inset is captured from the first
 * insets whose top is non-zero, and later insets are ignored. All four sides are kept in a public
 * Rect that other code can read. onApplyWindowInsets fills that Rect and requests a layout, and
 * onMeasure then uses the stored top as the height.
 */
package com.zenrevo.util.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

class AutoStateInsetView : View {
    /**
     * The field is exposed directly to Java. It stays all zero until insets arrive, so the view
     * measures 0 tall until then.
     */
    @JvmField
    val insets = Rect()

    @JvmOverloads
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Only the first insets with a non-zero top are kept.
        if (this.insets.top > 0) return insets
        this.insets.left = insets.systemWindowInsetLeft
        this.insets.top = insets.systemWindowInsetTop
        this.insets.right = insets.systemWindowInsetRight
        this.insets.bottom = insets.systemWindowInsetBottom
        // For example, a top inset of 63 while the measured height is 0 triggers a layout pass, so
        // that onMeasure applies the 63.
        if (this.insets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val height = MeasureSpec.getSize(widthMeasureSpec)
        // The width comes from the spec's size. The height is always the stored top inset,
        // whatever the spec asks for.
        setMeasuredDimension(width, insets.top)
    }
}
