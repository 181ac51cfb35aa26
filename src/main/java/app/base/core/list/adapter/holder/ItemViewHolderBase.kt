package app.base.core.list.adapter.holder

/** A list row, under the name the area picker imports. */
typealias ItemViewHolderBase<T> = app.widget.recycler.holder.ItemViewHolderBase<T>
