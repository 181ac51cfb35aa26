package app.search.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of a hot-city row with its "already saved" badge (layout search_toggle_item), looked up by id. */
class ToggleBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val label: TextView = root.findViewById(R.id.search_label)
    val badge: View = root.findViewById(R.id.search_badge)
}
