package app.main.ui.module.area.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of the area picker screen (layout e36), looked up by id. */
class FragmentSelectAreaLyBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val toolbar: Toolbar = root.findViewById(R.id.area_toolbar)
    val locationText: TextView = root.findViewById(R.id.area_location)
    val recyclerView: RecyclerView = root.findViewById(R.id.area_list)
}
