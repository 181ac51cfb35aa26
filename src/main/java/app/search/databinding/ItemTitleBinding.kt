package app.search.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of a title row of the city search (layout search_title_item), looked up by id. */
class ItemTitleBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val titleView: TextView = root.findViewById(R.id.search_title)
}
