package app.ui.view

import android.view.View
import app.toast.AdRemover

/** Small view helpers of the list screens. */
object ViewUtils {

    @JvmStatic
    fun removeFromParent(view: View?) {
        AdRemover.removeFromParent(view)
    }

    @JvmStatic
    fun makeVisible(view: View?) {
        view?.visibility = View.VISIBLE
    }
}
