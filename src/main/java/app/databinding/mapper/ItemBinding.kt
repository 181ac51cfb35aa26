package app.databinding.mapper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/**
 * Binding of layout rse (one cell of the weather item grid: image, title, description) and of layout r57
 * (a location row: container, icon, title, range, detail), its views looked up by id when read.
 */
class ItemBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val image: ImageView get() = root.findViewById(R.id.grid_item_image)
    val title: TextView get() = root.findViewById(R.id.grid_item_title)
    val description: TextView get() = root.findViewById(R.id.grid_item_description)
    val container: View get() = root.findViewById(R.id.location_row_container)
    val icon: ImageView get() = root.findViewById(R.id.location_row_icon)
    val range: TextView get() = root.findViewById(R.id.location_row_range)
    val detail: View get() = root.findViewById(R.id.location_row_detail)
}
