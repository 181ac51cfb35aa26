package app.ads.banner.base.core.model.entry

import app.state.event.Supplier

data class Slot(
    private val index: Int,
    private val entry: Entry
) {
    var state: Int = 0
    var predicate: Supplier<Boolean>? = null

    fun getIndexCopy(): Int =
        index

    fun getEntryCopy(): Entry =
        entry

    /** The slot's unit, as the status check reads it. */
    val item: Entry get() = entry
}
