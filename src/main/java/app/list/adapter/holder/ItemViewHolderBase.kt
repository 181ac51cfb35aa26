package app.list.adapter.holder

/** The list row base, under the name the widget-pin list imports. */
typealias ItemViewHolderBase<T> = app.widget.recycler.holder.ItemViewHolderBase<T>
