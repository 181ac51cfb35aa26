/*
 * Maps layouts to hand-written binding classes for data binding. getDataBinder builds the binding
 * for a single-root view from its layout id, and getLayoutId turns a root's tag into that id. Both
 * tables list the same six layouts. A layout added to only one of them makes getDataBinder return
 * null for it.
 */
package app.weather.ui.common.data.binding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.base.module.main.ui.databinding.Ti6Binding
import app.weather.ui.card.list.binding.CardItemBinding
import app.weather.ui.card.list.binding.CardListBinding
import app.weather.ui.common.core.databinding.WeatherCardBinding
import com.dlsj.ydqxz.R

/** The bindings of the weather panels and cards, found by layout id or by the root's "layout/<name>_0" tag. */
class WeatherBinderMapper : DataBinderMapper() {
    /**
     * Any layout id outside these six gives null.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.gtc -> DateStripBinding(component, view)
        R.layout.m4p -> DateItemBinding(component, view)
        R.layout.ti6 -> Ti6Binding(component, view)
        R.layout.f7d -> CardListBinding(component, view)
        R.layout.tru -> CardItemBinding(component, view)
        R.layout.weather_card -> WeatherCardBinding(component, view)
        else -> null
    }

    /**
     * Layouts with several root views are not handled; every such request returns null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Tags have the form layout/<name>_0; any other tag, null included, gives 0.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/gtc_0" -> R.layout.gtc
        "layout/m4p_0" -> R.layout.m4p
        "layout/ti6_0" -> R.layout.ti6
        "layout/f7d_0" -> R.layout.f7d
        "layout/tru_0" -> R.layout.tru
        "layout/weather_card_0" -> R.layout.weather_card
        else -> 0
    }

    /**
     * No binding variable names are supplied, so every id maps to null.
     */
    override fun convertBrIdToString(id: Int): String? = null
}
