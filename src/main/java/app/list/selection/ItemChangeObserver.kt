/*
 * Marks the newly observed index as selected in the fragment's adapter and redraws only that row.
 */
package app.list.selection

import androidx.lifecycle.Observer

class ItemChangeObserver(val fragment: ListFragment) : Observer<Int> {
    override fun onChanged(newIndex: Int) {
        val adapter = fragment.getAdapter()
        adapter.setSelectedPosition(newIndex)
        fragment.getAdapter().notifyItemChanged(newIndex)
    }
}
