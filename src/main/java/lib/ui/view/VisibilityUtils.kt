package lib.ui.view

import android.view.View

object VisibilityUtils {
    /** Sets [visibility] only when it differs, so an unchanged view is not laid out again. */
    @JvmStatic
    fun setVisibility(view: View?, visibility: Int) {
        if (view != null && view.visibility != visibility) view.visibility = visibility
    }
}
