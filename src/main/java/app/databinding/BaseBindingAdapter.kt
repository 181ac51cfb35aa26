package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A one-layout list (BRVAH's quick adapter) whose rows are [BaseDataBindingHolder]s carrying the layout's binding,
 * with the listener and item setters under the names the city list calls.
 */
abstract class BaseBindingAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)

    fun setItems(items: List<*>) = setList(items.filterNotNull())

    fun setItemClickListener(listener: OnItemClickListener) = setOnItemClickListener(listener)

    /** Listens to clicks on the child views named by addChildClickViewIds. */
    fun setOpenListener(listener: OnItemChildClickListener) = setOnItemChildClickListener(listener)
}
