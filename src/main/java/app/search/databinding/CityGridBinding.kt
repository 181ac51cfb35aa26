package app.search.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import app.search.ui.grid.CityGridItem
import com.dlsj.ydqxz.R

/** Binding of a hot-city cell (layout o7n): shows the city of the [CityGridItem] it is given. */
class CityGridBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val nameText: TextView = root.findViewById(R.id.city_search_cell_name)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val item = value as? CityGridItem ?: return false
        nameText.text = item.getCity().getName()
        return true
    }
}
