package app.list

/** The multi-type list adapter, under the name the city search screen imports. */
typealias BaseItemAdapter = app.item.BaseItemAdapter
