package app.feature.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of a row of the widget-pin list (layout ka8), looked up by id. */
class ItemRowBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val titleView: TextView = root.findViewById(R.id.feature_row_title)
    val actionView: TextView = root.findViewById(R.id.feature_row_action)
    val extraView: View = root.findViewById(R.id.feature_row_extra)
}
