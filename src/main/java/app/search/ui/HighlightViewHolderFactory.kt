/*
 * Creates HighlightViewHolder instances for District rows of its view type, handing each holder
 * the owning fragment so that binding can read the current search text.
 */
package app.search.ui

import android.view.View
import app.location.address.District
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory
import app.widget.recycler.holder.ItemViewHolderBase

/**
 * [ViewHolderFactory] for Highlighted View Items
 */
internal class HighlightViewHolderFactory(
    viewType: Int,
    private val owner: ItemSearchFragment
) : ViewHolderFactory<District>(viewType) {

    override fun createViewHolder(multiItemView: View): ItemViewHolderBase<District> {
        return HighlightViewHolder(multiItemView, owner = owner)
    }

}
