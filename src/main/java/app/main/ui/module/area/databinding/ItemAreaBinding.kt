package app.main.ui.module.area.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dlsj.ydqxz.R

/** Binding of an area row (layout na8), looked up by id. */
class ItemAreaBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val nameText: TextView = root.findViewById(R.id.area_name)

    init {
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    /** Shows the area it is given (the city search's area rows bind their item this way). */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val item = value as? app.location.address.PoiAddress ?: return false
        nameText.text = item.addressLabel
        return true
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
}
