package app.ui.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of the selected-location row (layout u2y), looked up by id. */
class rainy(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val addressText: TextView = root.findViewById(R.id.selected_address_text)
    val contentView: View = root.findViewById(R.id.selected_content_view)
    val emptyView: View = root.findViewById(R.id.selected_empty_view)
}
