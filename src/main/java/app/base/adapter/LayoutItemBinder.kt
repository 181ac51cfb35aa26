package app.base.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.widget.recycler.holder.ItemViewHolderBase
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory

/** Rows of one item type from a data-binding layout: each row's binding gets its item as variable [ITEM]. */
abstract class LayoutItemBinder<T>(layoutRes: Int, private val owner: LifecycleOwner? = null) :
    ViewHolderFactory<T>(layoutRes) {

    private var onItemClick: ((View, T) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, T) -> Unit) {
        onItemClick = listener
    }

    override fun createViewHolder(view: View): ItemViewHolderBase<T> = object : ItemViewHolderBase<T>(view) {
        private val binding: ViewDataBinding? = DataBindingUtil.bind(view)

        override fun bind(t: T) {
            binding?.lifecycleOwner = owner
            binding?.setVariable(ITEM, t)
            binding?.executePendingBindings()
            itemView.setOnClickListener { onItemClick?.invoke(it, t) }
        }
    }

    companion object {
        /** The variable id of a row's item. */
        const val ITEM = 1
    }
}
