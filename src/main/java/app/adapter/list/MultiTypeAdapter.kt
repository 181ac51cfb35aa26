package app.adapter.list

/** The list of items of several kinds under the name the saved-locations screen imports. */
typealias MultiTypeAdapter = androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
