/*
 * Looks up the widget-pin list page's icon, title, list and action button once, when the binding
 * is built over an inflated root, so callers reach them as plain properties.
 */
package app.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of the widget-pin list page (layout qhv), looked up by id. */
class ItemListBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val iconImage: ImageView = root.findViewById(R.id.feature_icon_image)
    val titleText: TextView = root.findViewById(R.id.feature_title_text)
    val recyclerView: RecyclerView = root.findViewById(R.id.feature_recycler_view)
    val actionButton: TextView = root.findViewById(R.id.feature_action_button)
}
