/*
 * Binds list rows through data-binding view holders. Each item is handed to its holder's bind, and
 * the pending bindings are then flushed at once.
 */
package app.fragment.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.fragment2.ItemAdapter

abstract class BindingListAdapter<T> :
    ItemAdapter<T, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: every holder this adapter creates must be a BindingViewHolder, or this
        // throws ClassCastException.
        val bindingViewHolder = holder as BindingViewHolder<T, *>
        bindingViewHolder.bind(item)
        // Applies the binding now, so the row shows the new item before layout instead of on the
        // next frame.
        bindingViewHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Throws if the item layout is not a data-binding layout.
         */
        val binding: DB = DataBindingUtil.bind(itemView)!!

        open abstract fun bind(item: T)
    }
}
