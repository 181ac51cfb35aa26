package app.databinding.generated2

import android.content.Context

/** The view-click and navigation helpers of app/ui/fragment/util/NavHelper.kt under the name the startup services call. */
object ViewClickBinder {
    fun saveAndStart(context: Context, url: String) = app.ui.fragment.util.saveAndStart(context, url)
}
