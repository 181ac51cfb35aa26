/*
 * Fills a title row with the address label of the bound PoiAddress; a null or any other item type
 * fails the cast.
 */
package app.search.ui

import android.view.View
import app.location.address.PoiAddress
import app.search.databinding.ItemTitleBinding
import app.widget.recycler.holder.BaseViewHolder2

internal class TitleViewHolder(view: View) : BaseViewHolder2(view) {

    override fun bind(t: Any?) {
        (getBinding() as ItemTitleBinding).titleView.text = (t as PoiAddress).addressLabel
    }
}
