/*
 * Builds a horizontal row of three TextViews (label, text and end) from an inflated layout, then
 * styles each one from XML attributes. Construction reads the layout's first three children by
 * index, so the layout must supply exactly those TextViews in that order. After init, the
 * properties and setters only forward to the matching child view.
 */
package app.iconmap

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.dlsj.ydqxz.R

class LabeledTextRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val labelView: TextView
    val textView: TextView
    val endView: TextView

    init {
        // Passing this as the root attaches the layout's children directly to the row, which is
        // why getChildAt can index them.
        inflate(context, R.layout.zl4, this)
        orientation = HORIZONTAL
        labelView = getChildAt(0) as TextView
        textView = getChildAt(1) as TextView
        endView = getChildAt(2) as TextView

        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.text, R.attr.w30, R.attr.fjl, R.attr.ws9, R.attr.xqo,
                R.attr.kpm, R.attr.g8a, R.attr.yms, R.attr.m2t
            )
        )
        // 下标与上面 attrs 数组的顺序一致
        textView.text = a.getText(0)
        // The label reads index 4 and the end view reads index 1, so the attribute order does not
        // follow the view order.
        labelView.text = a.getText(4)
        endView.text = a.getText(1)
        run {
            // getDimension returns pixels, hence COMPLEX_UNIT_PX; a result of 0 means unset and
            // keeps the layout's own size.
            val size = a.getDimension(8, 0f)
            val color = a.getColorStateList(7)
            if (size != 0f) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            if (color != null) textView.setTextColor(color)
        }
        run {
            val size = a.getDimension(6, 0f)
            val color = a.getColorStateList(5)
            if (size != 0f) labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            if (color != null) labelView.setTextColor(color)
        }
        run {
            val size = a.getDimension(3, 0f)
            val color = a.getColorStateList(2)
            if (size != 0f) endView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            if (color != null) endView.setTextColor(color)
        }
        // Recycle only after every read; the TypedArray must not be used afterwards.
        a.recycle()
    }

    var text: CharSequence?
        get() = textView.text
        set(text) {
            textView.text = text
        }
    var label: CharSequence?
        get() = labelView.text
        set(label) {
            labelView.text = label
        }
    var end: CharSequence?
        get() = endView.text
        set(end) {
            endView.text = end
        }
    fun setEndColor(color: Int) {
        endView.setTextColor(color)
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }
    /**
     * Unlike the XML sizes, these setters take sp, because the TextView textSize setter uses
     * scaled pixels.
     */
    fun setEndSize(size: Float) {
        endView.textSize = size
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
    }
}
