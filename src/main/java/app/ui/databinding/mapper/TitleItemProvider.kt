/*
 * Shows a MenuItem's title in a label within a multi-type list. onCreateViewHolder inflates
 * TitleBinding, which convert later retrieves through DataBindingUtil.getBinding to set the text.
 */
package app.ui.databinding.mapper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.provider.BaseItemProvider
import app.binding.mapper7.layout.TitleBinding
import app.binding.mapper7.model.MenuItem
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleItemProvider : BaseItemProvider() {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val holder0 = holder as BaseDataBindingHolder<*>
        // Throws ClassCastException if the provider is given an item that is not a MenuItem.
        item as MenuItem
        DataBindingUtil.getBinding<TitleBinding>(holder0.itemView)?.run {
            label.text = item.title
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Passing false leaves attaching the view to the RecyclerView, which adds it itself.
        val view = TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }
}
