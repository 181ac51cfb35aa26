package app.ui.list.item

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.fontscale.ui.MediaItemBinding
import app.ui.list.TripleTextBinding
import com.dlsj.ydqxz.R

/** The bindings of the news list's ad feed rows and hot-search text row, found by layout id or by the root's "layout/<name>_0" tag. */
class ItemBinderMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.item_grid -> GridItemBinding(component, view)
        R.layout.item_media -> MediaItemBinding(component, view)
        R.layout.item_triple_text -> TripleTextBinding(component, view)
        else -> null
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/item_grid_0" -> R.layout.item_grid
        "layout/item_media_0" -> R.layout.item_media
        "layout/item_triple_text_0" -> R.layout.item_triple_text
        else -> 0
    }

    override fun convertBrIdToString(id: Int): String? = null
}
