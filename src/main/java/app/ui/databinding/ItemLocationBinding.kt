package app.ui.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of a saved-location row (layout v9m), looked up by id. */
class ItemLocationBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val checkedView: TextView = root.findViewById(R.id.location_checked_view)
    val detailText: TextView = root.findViewById(R.id.location_detail_text)
    val selectButton: View = root.findViewById(R.id.location_select_button)
}
