package app.ui.drawable

import android.graphics.drawable.ColorDrawable

/** A solid divider [size] pixels thick, for a list's item decoration. */
class InsetColorDrawable(private val size: Int) : ColorDrawable() {
    fun setColor2(color: Int) {
        this.color = color
    }

    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size
}
