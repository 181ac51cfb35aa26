package app.core.base.plugin.loader

/** Start-up priority of the statistics module: no place of its own in the start order. */
enum class GridItemHolderAdapterBase(val priority: Int) {
    mFirstBanner(0)
}
