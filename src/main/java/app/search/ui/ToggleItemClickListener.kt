/*
 * Forwards a tap in the toggle list to the owning fragment, which saves the tapped RenderOptions
 * entry as the result.
 */
package app.search.ui

import android.view.View
import app.adapter.AdRequest
import app.options.RenderOptions
import app.widget.recycler.ItemClickListener

internal class ToggleItemClickListener(private val owner: ItemSearchFragment) : ItemClickListener {

    override fun onItemClick(adapter: AdRequest, view: View, position: Int) {
        ItemSearchFragment.saveResultStatic(owner, adapter.items[position] as RenderOptions)
    }
}
