package app.toast.layout

import android.view.View
import androidx.annotation.IdRes

/** [setViewText] in the form the layout binders call it: the view first. */
fun setViewText(view: View, @IdRes id: Int, text: String) = view.setViewText(id, text)
