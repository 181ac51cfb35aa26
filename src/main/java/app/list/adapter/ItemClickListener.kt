package app.list.adapter

/** The row click listener of the multi-type list, under the name the widget-pin list imports. */
typealias ItemClickListener = app.widget.recycler.ItemClickListener
