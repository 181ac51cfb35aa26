package app.base.core.ui.dialog

import android.graphics.drawable.Drawable
import android.view.WindowManager

/**
 * A binding dialog whose window takes [getDialogHeightPercent] of the screen's height, with the given
 * background, gravity and soft-input mode (-1 keeps the window's own); [sendDismissResult] answers its caller.
 */
abstract class BaseDialogFragment : app.lib.common.base.dialog.BaseDialogFragment() {

    open fun getDialogHeightPercent(): Int = -1

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getDialogGravity(): Int = -1

    open fun getDialogSoftInputMode(): Int = -1

    fun sendDismissResult(code: Int) = setResultCode(code)

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val percent = getDialogHeightPercent()
        val height = if (percent > 0) resources.displayMetrics.heightPixels * percent / 100 else WindowManager.LayoutParams.WRAP_CONTENT
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
        getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
        if (getDialogGravity() != -1) window.setGravity(getDialogGravity())
        if (getDialogSoftInputMode() != -1) window.setSoftInputMode(getDialogSoftInputMode())
    }
}
