/*
 * Inflates a layout into the activity's decor FrameLayout as a hidden overlay, which show and hide
 * toggle. While dismissOnTap is true, a tap on the overlay hides it. The optional listener
 * receives the view after it has been added.
 */
package app.ui.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

open class PopupOverlay(
    activity: Activity,
    @LayoutRes layoutRes: Int,
    listener: OnInflatedListener? = null
) {

    var dismissOnTap = true

    var overlayView: View

    init {
        val decorView = activity.window.decorView as FrameLayout
        val contentView = LayoutInflater.from(activity)
            .inflate(layoutRes, decorView, false)

        overlayView = contentView.also {
            it.visibility = View.GONE
            it.setOnClickListener { clicked -> onOverlayClick(this, clicked) }
            decorView.addView(it)
        }
        listener?.onInflated(contentView)
    }

    open fun show() {
        overlayView.visibility = View.VISIBLE
    }

    fun isVisible(): Boolean = overlayView.visibility == View.VISIBLE

    open fun hide() {
        // It hides with INVISIBLE, while the initial state is GONE; isVisible returns false for
        // both.
        overlayView.visibility = View.INVISIBLE
    }

    private fun onOverlayClick(overlay: PopupOverlay, view: View) {
        if (overlay.dismissOnTap) {
            overlay.hide()
        }
    }

    interface OnInflatedListener {
        fun onInflated(view: View)
    }
}
