package app.common.ui.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.widget.recycler.holder.ItemViewHolderBase

/** A list row whose views are reached through the data binding of its layout. */
abstract class BaseBindingViewHolder<T, B : ViewDataBinding>(view: View) : ItemViewHolderBase<T>(view) {
    val binding: B = DataBindingUtil.bind<B>(view)!!
}
