/*
 * Shows one location per list row: the title comes from the city and name, the container's
 * activated state from isValid, and two cached entries looked up by adcode supply the weather icon
 * and the temperature range. ItemViewHolder passes clicks and long clicks, with the position and
 * item, to the adapter's listeners. bind runs on each rebind and starts both lookups, whose
 * results are applied on the main thread.
 */
package app.ui.itemlist.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.ViewClicks
import app.core.db.entity.CacheEntry
import app.core.util.log.Logger
import app.databinding.mapper.ItemLayoutBinding
import app.fragment.binding.BindingListAdapter
import app.geo.base.IconResolver
import app.geo.base.TimeHelper
import app.weather.model.ApiResponse
import app.weather.model.DetailItem
import app.weather.model.LocationInfo
import app.core.feature.weather.location.ContentRepository
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import util.json.convert.ObjectConverter

class ItemListAdapter2 : BindingListAdapter<LocationInfo>() {

    inner class ItemViewHolder(itemView: View) : BindingListAdapter.BindingViewHolder<LocationInfo, ItemLayoutBinding>(itemView) {
        init {
            ViewClicks.setThrottledClick(itemView) {
                // Clicks are throttled by ViewClicks, and the item is read from the adapter's list
                // at layoutPosition when the click happens.
                itemClickListener?.onItemClick(it, layoutPosition, this@ItemListAdapter2.adapter.items[layoutPosition] as LocationInfo)
            }
            // Without a long-click listener the event is still consumed
            itemView.setOnLongClickListener {
                longClickListener?.onItemLongClick(it, layoutPosition, this@ItemListAdapter2.adapter.items[layoutPosition] as LocationInfo)
                    ?: true
            }
        }

        // Fills the icon and the temperature range from the cached entries of the location
        private fun loadDetail(item: LocationInfo) {
            Logger.d(StringDecoder.decodeString(byteArrayOf(), 1) + item)

            val observable = item.adcode.let {
                ContentRepository
                    .getCachedEntry(it)
                    .observeOn(AndroidSchedulers.mainThread())
            }
            // An entry is used only when its keyName and textValue are both non-empty; a parsed
            // DetailItem makes the icon and value views visible and sets the icon from its icon
            // key.
            observable.subscribeBy(
                onNext = { t: CacheEntry ->
                    if (t.keyName.isNotEmpty()) {
                        t.textValue. takeIf { it != null && it.isNotEmpty() }?.let {
                            val detail: DetailItem? = ObjectConverter.convert(it, DetailItem::class.java)
                            detail?.let {
                                binding.iconView.visibility = View.VISIBLE
                                binding.valueView.visibility = View.VISIBLE
                                binding.iconView.setImageResource(IconResolver.mapKeyToIconSecondary(detail.icon))
                            }
                        }
                    }
                }
            )

            // The second lookup carries an ApiResponse whose items hold the temperatures for the
            // range text.
            item.adcode.let { ContentRepository
                .getCachedEntryByKey(it)
                .observeOn(AndroidSchedulers.mainThread())}
                .subscribeBy(
                onNext = { t: CacheEntry ->
                    if (t.keyName.isNotEmpty()) {
                        t.textValue. takeIf { it != null && it.isNotEmpty() }?.let {
                            val apiResponse: ApiResponse? = ObjectConverter.convert(it, ApiResponse::class.java)
                            apiResponse?.let {

                                // Every item's value must be non-null and an integer string,
                                // otherwise !! or toInt throws inside onNext.
                                val tempets: ArrayList<Int>? =
                                    apiResponse.items?.map { it.value!!.toInt() } as ArrayList<Int>?

                                val mt: Pair<String, String>? = tempets?.let { it -> TimeHelper.minMaxOf(it) }

                                // When items is null, mt is null and string templates print null,
                                // so the text reads "null~null°".
                                binding.valueView.text = "${mt?.first}" + "~" + "${mt?.second}" + "°"
                            }
                        }
                    }
                }
            )
        }

        @SuppressLint("")
        override fun bind(item: LocationInfo) {
            // With no city only the name shows; city "A" and name "B" give "A B".
            binding.titleView.text =
                if (item.city.isNullOrEmpty()) item.name else item.city + " " + item.name
            binding.container.isActivated = item.isValid
            // Both subscriptions write to this holder's binding whenever they emit.
            loadDetail(item)
        }
    }

    /**
     * The row is inflated without attaching it to parent, so RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.fru, parent, false))
    }
}
