package app.feature.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dlsj.ydqxz.R

/** The bindings of the widget-pin list and its rows, found by layout id or by the root's "layout/<name>_0" tag. */
class FeatureBinderMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.qhv -> ItemListBinding(component, view)
        R.layout.ka8 -> ItemRowBinding(component, view)
        else -> null
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/qhv_0" -> R.layout.qhv
        "layout/ka8_0" -> R.layout.ka8
        else -> 0
    }

    override fun convertBrIdToString(id: Int): String? = null
}
