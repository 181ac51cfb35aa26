package app.search.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import app.location.address.PoiAddress
import com.dlsj.ydqxz.R

/** Binding of a found-area row (layout lh4): shows the [PoiAddress] it is given. */
class PoiRowBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val nameText: TextView = root.findViewById(R.id.city_search_row_name)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val item = value as? PoiAddress ?: return false
        nameText.text = item.getAddress()
        return true
    }
}
