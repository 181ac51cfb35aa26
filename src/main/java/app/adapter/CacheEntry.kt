package app.adapter

/** BRVAH's quick adapter under the name the calendar grid extends and holds. */
typealias CacheEntry<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
