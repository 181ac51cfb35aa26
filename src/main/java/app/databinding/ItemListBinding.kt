package app.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of layout t7p (the saved-locations screen: back button, add/edit/done buttons and the list), looked up by id. */
class ItemListBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val backButton: View = root.findViewById(R.id.location_list_back)
    val emptyView: View = root.findViewById(R.id.location_list_add)
    val loadingView: View = root.findViewById(R.id.location_list_edit)
    val retryView: View = root.findViewById(R.id.location_list_done)
    val itemRecycler: RecyclerView = root.findViewById(R.id.location_list_recycler)
}
