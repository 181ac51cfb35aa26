package app.adapter.multi

/** The multi-type list adapter, under the name the area picker imports. */
typealias BaseItemAdapter = app.item.BaseItemAdapter
