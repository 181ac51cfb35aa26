package app.ui.base

/** The list adapter base that hands each row's item to the subclass, under the name the ad rows import. */
typealias BaseListAdapter<T, VH> = app.recycler.adapter.BaseListAdapter<T, VH>
