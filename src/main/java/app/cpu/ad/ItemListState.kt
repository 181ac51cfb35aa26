/*
 * Keeps at most eight items together with a display mode and a subtitle taken from the first item.
 */
package app.cpu.ad

import app.ui.fragments.model.HotSearchItem

class ItemListState {

    companion object {
        const val MODE_INITIAL = 1
        const val MODE_EMPTY = 2
        const val MODE_HAS_ITEMS = 3
        const val MAX_ITEMS = 8
    }

    private var itemsList: List<HotSearchItem>? = null
    var mode: Int = 1
    var title: String = ""
    var subtitle: String = ""

    val items: List<HotSearchItem>?
        get() = itemsList

    fun setItems(newItems: List<HotSearchItem>?) {
        var processed = newItems
        // For example, 10 items become the first 8 through subList, which is a view over the
        // caller's list.
        if ((processed?.size ?: 0) > MAX_ITEMS) {
            processed = processed?.subList(0, MAX_ITEMS)
        }
        val isEmpty = processed == null || processed.isEmpty()
        // Gives 2 (MODE_EMPTY) for null or empty input and 3 otherwise; mode stays at MODE_INITIAL
        // only until the first setItems.
        mode = if (isEmpty) 2 else 3
        itemsList = processed
        updateSubtitle()
    }

    /**
     * Skips the cap, the mode change and the subtitle refresh.
     */
    fun setItemsRaw(newItems: List<HotSearchItem>?) {
        itemsList = newItems
    }

    // The subtitle follows the first item's hot word
    fun updateSubtitle() {
        val currentItems = itemsList
        var rawWord: String? = null
        if (currentItems != null) {
            rawWord = currentItems.getOrNull(0)?.hotWord
        }
        subtitle = rawWord ?: ""
    }
}
