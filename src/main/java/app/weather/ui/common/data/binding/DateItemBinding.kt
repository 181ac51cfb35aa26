/*
 * Binding for a date row: the constructor finds its box, date text, icon and temperature text by
 * id once, so later binds reuse them without lookups.
 */
package app.weather.ui.common.data.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of layout m4p, looked up by id. */
class DateItemBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val container: View = root.findViewById(R.id.wx_date_box)
    val dateText: TextView = root.findViewById(R.id.wx_date_text)
    val icon: ImageView = root.findViewById(R.id.wx_date_icon)
    val tempText: TextView = root.findViewById(R.id.wx_date_temp)
}
