package app.list.adapter.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A data-bound list row for items of type [T]; [getBinding] gives its layout's binding as the type the row asks for. */
abstract class BaseViewHolder2<T>(view: View) : ItemViewHolderBase<T>(view) {
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> getBinding(): B = DataBindingUtil.bind<ViewDataBinding>(itemView) as B
}
