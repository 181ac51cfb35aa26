package app.databinding.generated2

import android.content.Context
import android.view.View
import app.ui.fragment.util.setOnClick

/** The view-click and navigation helpers of app/ui/fragment/util/NavHelper.kt under the name the startup services call. */
object ViewClickBinder {
    fun saveAndStart(context: Context, url: String) = app.ui.fragment.util.saveAndStart(context, url)

    fun setOnClick(view: View, onClick: (View) -> Unit) = view.setOnClick(onClick)
}
