/*
 * View holder wrapping a data binding whose root is the item view; subclasses fill it in bind.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T, B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    open val context: Context
        get() = itemView.context

    abstract fun bind(item: T, position: Int)
}
