/*
 * Lists PageItem rows, and each row binds a nested seven-column grid of that page's items through
 * BindingMapper. The pages property reads back only the PageItem entries of the adapter data, and
 * assigning it replaces the whole list.
 */
package app.ui.databinding.mapper

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.mapper7.layout.RecyclerListBinding
import app.binding.mapper7.model.PageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R

class GridItemProvider : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.u4v) {
    /** The month pages the pager shows. */
    var pages: List<PageItem>
        get() = data.filterIsInstance<PageItem>()
        set(value) = setList(value)

    /**
     * Every bind builds a new grid adapter and layout manager, so a recycled row never keeps a
     * previous page's items.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as BaseDataBindingHolder<*>
        item as PageItem
        DataBindingUtil.getBinding<RecyclerListBinding>(holder.itemView)?.run {
            val gridAdapter: BaseQuickAdapter<Any, BaseViewHolder> = BindingMapper()
            // With seven columns, a page of 35 items lays out as 5 rows.
            recyclerView.layoutManager = GridLayoutManager(context, 7)
            recyclerView.adapter = gridAdapter
            gridAdapter.setList(item.items)
        }
    }
}
