package app.module.home.page.view.binding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of layout uuf (the weather item grid), looked up by id. */
class ItemGridBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.grid_recycler)
    val container: ViewGroup = root.findViewById(R.id.grid_container)
}
