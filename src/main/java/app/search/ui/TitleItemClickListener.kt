/*
 * Forwards a tap in the title list to the owning fragment, passing the tapped entry cast to
 * PoiAddress.
 */
package app.search.ui

import android.view.View
import app.adapter.AdRequest
import app.location.address.PoiAddress
import app.widget.recycler.ItemClickListener

internal class TitleItemClickListener(
    private val owner: ItemSearchFragment
) : ItemClickListener {

    override fun onItemClick(adapter: AdRequest, view: View, position: Int) {
        ItemSearchFragment.callHandleItemClick(owner, adapter.items[position] as PoiAddress)
    }
}
