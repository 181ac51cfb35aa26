/*
 * Binding for the card list screen: its RecyclerView and FrameLayout container are found by id
 * once, when the binding is built.
 */
package app.weather.ui.card.list.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of layout f7d, looked up by id. */
class CardListBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val recyclerView: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.wx_card_list)
    val container: android.widget.FrameLayout = root.findViewById(R.id.wx_card_container)
}
