package app.databinding

/** A one-layout list of typed items (BRVAH's quick adapter) under the name the overview grid extends. */
typealias BaseListAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
