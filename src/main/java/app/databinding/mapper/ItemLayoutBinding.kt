package app.databinding.mapper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of a saved-location row with its weather (layout fru), looked up by id. */
class ItemLayoutBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val container: View = root.findViewById(R.id.saved_row_container)
    val titleView: TextView = root.findViewById(R.id.saved_row_title)
    val iconView: ImageView = root.findViewById(R.id.saved_row_icon)
    val valueView: TextView = root.findViewById(R.id.saved_row_value)
}
