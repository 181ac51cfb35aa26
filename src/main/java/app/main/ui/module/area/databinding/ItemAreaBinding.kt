package app.main.ui.module.area.databinding

import android.view.View
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of an area row (layout na8), looked up by id. */
class ItemAreaBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val nameText: TextView = root.findViewById(R.id.area_name)

    /** Shows the area it is given (the city search's area rows bind their item this way). */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val item = value as? app.location.address.PoiAddress ?: return false
        nameText.text = item.addressLabel
        return true
    }
}
