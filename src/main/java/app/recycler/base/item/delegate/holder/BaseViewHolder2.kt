package app.recycler.base.item.delegate.holder

import android.view.View

/** A data-binding list row whose binding is of type [B]; rows of type [T] bind through [bind]. */
abstract class BaseViewHolder2<B, T>(view: View) : app.widget.recycler.holder.BaseViewHolder2(view) {
    @Suppress("UNCHECKED_CAST")
    fun binding(): B = getBinding() as B
}
