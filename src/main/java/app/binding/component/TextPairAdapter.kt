/*
 * Binds a TabItem's title and subtitle into the pn1 list row through its data binding.
 */
package app.binding.component

import app.databinding.BaseItemProvider
import app.databinding.layout.Pn1Binding
import app.router.tabs.model.TabItem
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R

class TextPairAdapter : BaseItemProvider(layout = R.layout.pn1) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // If the row view has no binding, this is null and both text assignments are skipped.
        val dataBinding = DataBindingUtil.getBinding<Pn1Binding>(helper.itemView)
        // Any item that is not a TabItem makes this cast throw.
        val tabItem = item as TabItem
        dataBinding?.title?.text = tabItem.title
        dataBinding?.subtitle?.text = tabItem.subtitle
    }
}
