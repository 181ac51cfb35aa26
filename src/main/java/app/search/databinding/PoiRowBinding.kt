package app.search.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.location.address.PoiAddress
import com.dlsj.ydqxz.R

/** Binding of a found-area row (layout lh4): shows the [PoiAddress] it is given. */
class PoiRowBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val nameText: TextView = root.findViewById(R.id.city_search_row_name)

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val item = value as? PoiAddress ?: return false
        nameText.text = item.getAddress()
        return true
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
}
