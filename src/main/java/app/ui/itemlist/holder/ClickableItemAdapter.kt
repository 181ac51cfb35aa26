/*
 * Shows a list of ListItem rows, each showing either the item's address or an empty placeholder.
 * The adapter inflates each row, and its inner holder wires click and long-click listeners once at
 * creation. Those listeners look up the item by layout position and forward it to the adapter's
 * listeners. bind then picks which views to show for each item.
 */
package app.ui.itemlist.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClick
import app.fragment.binding.BindingListAdapter as ItemAdapter
import app.ui.databinding.rainy
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ClickableItemAdapter : ItemAdapter<ListItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates without attaching to the parent, since the RecyclerView attaches the row
        // itself.
        return ItemViewHolder(inflater.inflate(R.layout.u2y, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<ListItem, rainy>(itemView) {
        init {
            // Clicks go through the throttled handler; with no click listener set, a click does
            // nothing.
            itemView.setThrottledClick { v ->
                itemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as ListItem)
            }

            // Returning true when no long-click listener is set consumes the long press.
            itemView.setOnLongClickListener { view ->
                if (longClickListener != null) {
                    longClickListener!!.onItemLongClick(view, layoutPosition, adapter.items[layoutPosition] as ListItem)
                } else {
                    true
                }
            }
        }

        override fun bind(item: ListItem) {
            // An empty fullAddress switches the row to its placeholder: the empty view replaces
            // the content view.
            if (item.location.fullAddress.isEmpty()) {
                binding.addressText.text = StringDecoder.decodeString(ByteArray(0), 207)
                binding.contentView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                // formatAddress wins when non-empty; for example, formatAddress "" with
                // fullAddress "X" shows "X".
                if (item.location.formatAddress.length > 0) {
                    binding.addressText.text = item.location.formatAddress
                } else {
                    binding.addressText.text = item.location.fullAddress
                }
                binding.contentView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
        }
    }
}
