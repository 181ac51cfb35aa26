package app.recycler.base.item.delegate.holder

/** A list row that shows one item, under the name the weather date strip imports. */
typealias ItemViewHolderBase<T> = app.widget.recycler.holder.ItemViewHolderBase<T>
