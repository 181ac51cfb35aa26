package app.databinding.ui.util

import android.content.Context

/** Starts the router's page for a URL (app.ui.fragment.util.saveAndStart) under the name the plant list calls. */
object Navigator {
    @JvmStatic
    fun saveAndStart(context: Context, url: String) = app.ui.fragment.util.saveAndStart(context, url)
}
