package app.style

import android.view.View

/** Styles applied to views from resource ids. */
object ViewStyles {
    fun applyBackground(view: View, backgroundRes: Int) = view.setBackgroundResource(backgroundRes)
}
