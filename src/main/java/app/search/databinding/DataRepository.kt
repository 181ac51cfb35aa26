package app.search.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of a district-suggestion row of the city search (layout search_highlight_item), looked up by id. */
class DataRepository(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val label: TextView = root.findViewById(R.id.search_label)
}
