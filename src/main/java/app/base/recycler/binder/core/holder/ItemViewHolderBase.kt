package app.base.recycler.binder.core.holder

/** The list row base, under the name the item grid imports. */
typealias ItemViewHolderBase<T> = app.widget.recycler.holder.ItemViewHolderBase<T>
