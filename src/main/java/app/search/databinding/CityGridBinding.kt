package app.search.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.search.ui.grid.CityGridItem
import com.dlsj.ydqxz.R

/** Binding of a hot-city cell (layout o7n): shows the city of the [CityGridItem] it is given. */
class CityGridBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val nameText: TextView = root.findViewById(R.id.city_search_cell_name)

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val item = value as? CityGridItem ?: return false
        nameText.text = item.getCity().getName()
        return true
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
}
