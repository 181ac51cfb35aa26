package app.list.adapter

/** The multi-type list adapter, under the name the weather date strip imports. */
typealias BaseItemAdapter = app.item.BaseItemAdapter
