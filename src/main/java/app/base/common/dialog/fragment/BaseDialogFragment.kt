/*
 * Applies four overridable window values each time the dialog starts; the defaults are full width,
 * wrapped height and centred.
 */
package app.base.common.dialog.fragment

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.WindowManager

/** The binding dialog base with the window size, gravity and background the choice dialog sets. */
abstract class BaseDialogFragment : app.lib.common.base.dialog.BaseDialogFragment() {

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity(): Int = Gravity.CENTER

    open fun getBackgroundDrawable(): Drawable? = null

    /**
     * Peek height follows getDialogWidth, not the height, and subclasses cannot override it.
     */
    final override fun getPeekHeight(): Int = getDialogWidth()

    override fun onStart() {
        super.onStart()
        // Nothing is set when there is no dialog or window yet.
        dialog?.window?.apply {
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getDialogGravity())
            // A null drawable keeps the window's current background.
            getBackgroundDrawable()?.let { setBackgroundDrawable(it) }
        }
    }
}
