package app.module.home.page.view.binding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding.mapper.ItemBinding
import com.dlsj.ydqxz.R

/** The bindings of the weather item grid and its cells, found by layout id or by the root's "layout/<name>_0" tag. */
class GridBinderMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.uuf -> ItemGridBinding(component, view)
        R.layout.rse -> ItemBinding(component, view)
        else -> null
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/uuf_0" -> R.layout.uuf
        "layout/rse_0" -> R.layout.rse
        else -> 0
    }

    override fun convertBrIdToString(id: Int): String? = null
}
