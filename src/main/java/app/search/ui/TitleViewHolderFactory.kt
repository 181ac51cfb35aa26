/*
 * Builds TitleViewHolder instances for PoiAddress rows of the view type given at construction;
 * unlike the highlight factory, it holds no fragment reference.
 */
package app.search.ui

import android.view.View
import app.location.address.PoiAddress
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory
import app.widget.recycler.holder.ItemViewHolderBase

internal class TitleViewHolderFactory(
    viewType: Int
) : ViewHolderFactory<PoiAddress>(viewType) {

    override fun createViewHolder(multiItemView: View): ItemViewHolderBase<PoiAddress> {
        return TitleViewHolder(multiItemView)
    }
}
