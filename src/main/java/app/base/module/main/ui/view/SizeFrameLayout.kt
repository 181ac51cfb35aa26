package app.base.module.main.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A frame that tells a listener its new width and height each time its size changes. */
class SizeFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var listener: ((View, Int, Int) -> Unit)? = null

    fun setOnSizeChanged(listener: (View, Int, Int) -> Unit) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        listener?.invoke(this, w, h)
    }
}
