package app.base.core.list.adapter

/** The row click listener of the multi-type list, under the name the area picker imports. */
typealias ItemClickListener = app.widget.recycler.ItemClickListener
