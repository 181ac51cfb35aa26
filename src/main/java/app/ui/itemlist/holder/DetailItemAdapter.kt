/*
 * Lists LocationInfo entries and marks the one whose fullAddress matches the location held in
 * LocationRepository's selected LiveData. Each holder sets a long-click forwarder once when it is
 * created. On every bind it sets the checkmark text and the city-plus-name label. The matching
 * row's select button gets a toast handler, while other rows get a throttled click that reports
 * the item to the adapter's click listener.
 */
package app.ui.itemlist.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClick
import app.base.util.ToastUtils
import app.fragment.binding.BindingListAdapter as ItemAdapter
import app.startup.result.Optional
import app.ui.databinding.ItemLocationBinding
import app.weather.model.LocationInfo
import app.core.feature.weather.location.LocationRepository
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class DetailItemAdapter : ItemAdapter<LocationInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = DetailItemHolder(inflater.inflate(R.layout.v9m, parent, false))
        return holder
    }

    inner class DetailItemHolder (itemView: View) : BindingViewHolder<LocationInfo, ItemLocationBinding>(itemView) {

        init {
            // Returning true when no listener is set consumes the long press.
            itemView.setOnLongClickListener { view ->
                if (longClickListener != null) longClickListener!!.onItemLongClick(view, layoutPosition, adapter.items[layoutPosition] as LocationInfo)
                else true
            }
        }

        /**
         * Reads the selection at bind time, so a change in the selection shows only after this row
         * is bound again.
         */
        @SuppressLint("")
        override fun bind(item: LocationInfo) {
            binding.checkedView.text = StringDecoder.decodeString(ByteArray(0), 44)
            // A null or empty city shows only the name; otherwise city "A" and name "B" give "A
            // B".
            binding.detailText.text = item.city.isNullOrEmpty().let { if (it) item.name else item.city + " " + item.name }
            var displayingItem: LocationInfo? = null
            // Takes the LiveData's current value synchronously; a null value leaves displayingItem
            // null.
            val selected = LocationRepository.getSelectedLiveData().getValue() as Optional<LocationInfo>?
            if (selected != null) {
                displayingItem = selected.value
            }
            // Mark the item matching the currently selected location
            if (item.fullAddress == displayingItem?.fullAddress) {
                binding.checkedView.visibility = View.VISIBLE
                binding.selectButton.setOnClickListener { view ->
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val context = itemView.context
                        context?.let {
                            ToastUtils.showToast(
                                it, StringDecoder.decodeString(ByteArray(0), 249)
                            )
                        }
                    }
                }
            } else {
                // Non-matching rows report the item at the current layout position when clicked.
                itemView.setThrottledClick { v ->
                    itemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as LocationInfo)
                }
            }
        }
    }
}
