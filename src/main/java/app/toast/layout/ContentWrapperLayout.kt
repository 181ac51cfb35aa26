package app.toast.layout

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The frame that [wrapView] puts around a screen's content view. */
class ContentWrapperLayout(context: Context) : FrameLayout(context) {

    var content: View? = null
        private set

    fun setContent(view: View) {
        content = view
    }
}
