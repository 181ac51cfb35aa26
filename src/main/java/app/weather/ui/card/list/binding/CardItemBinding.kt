/*
 * Row binding for the card list: the constructor looks up its six views by id once, so each bind
 * reads properties instead of searching the tree.
 */
package app.weather.ui.card.list.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of layout tru, looked up by id. */
class CardItemBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val cardLayout: View = root.findViewById(R.id.wx_card_item)
    val titleView: TextView = root.findViewById(R.id.wx_card_title)
    val nameView: TextView = root.findViewById(R.id.wx_card_name)
    /**
     * Typed ImageView so bindWeatherIconWithLog can be called on it.
     */
    val iconView: ImageView = root.findViewById(R.id.wx_card_icon)
    val subtitleView: TextView = root.findViewById(R.id.wx_card_subtitle)
    val valueView: TextView = root.findViewById(R.id.wx_card_value)
}
