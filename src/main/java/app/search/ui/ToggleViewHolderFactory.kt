/*
 * Builds ToggleViewHolder instances for RenderOptions rows of the view type given at construction,
 * without any reference to the owning fragment.
 */
package app.search.ui

import android.view.View
import app.options.RenderOptions
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory
import app.widget.recycler.holder.ItemViewHolderBase

internal class ToggleViewHolderFactory(
    viewType: Int
) : ViewHolderFactory<RenderOptions>(viewType) {

    override fun createViewHolder(multiItemView: View): ItemViewHolderBase<RenderOptions> {
        return ToggleViewHolder(multiItemView)
    }
}
