package app.ui.fragments.model

import android.view.View

/** A list item's root view with the views that take clicks (primary) and the creative views (secondary). */
class ViewBundle(val view: View, val primary: List<View>, val secondary: List<View>) {
    val viewAlias: View
        get() = view
    val primaryAlias: List<View>
        get() = primary
}
