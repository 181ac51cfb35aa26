package app.adapter

/** The multi-type list adapter, under the name the row factories and click listeners import. */
typealias AdRequest = app.item.BaseItemAdapter
