/*
 * Routes a tap in the highlighted result list to the owning fragment, which saves the tapped entry
 * as a District.
 */
package app.search.ui

import android.view.View
import app.adapter.AdRequest
import app.location.address.District
import app.widget.recycler.ItemClickListener

internal class HighlightItemClickListener(
    private val owner: ItemSearchFragment
) : ItemClickListener {
    override fun onItemClick(adapter: AdRequest, view: View, position: Int) {
        ItemSearchFragment.saveSplitItemStatic(owner, adapter.items[position] as District)
    }
}
