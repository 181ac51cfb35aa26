/*
 * Shows a list of saved locations, one row per ItemWrapper. Each row shows the location's address,
 * or a fixed placeholder title and icon when the location has no full address. A row with an
 * address also fills in a weather icon and a value range later, from two cached streams keyed by
 * the location's adcode. Tap and long press both look up the row's item from the adapter's item
 * list at the current layout position. They then pass the view, the position and the item to the
 * adapter-level listeners, and do nothing when the matching listener is null.
 */
package app.ui.itemlist.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.ViewClicks
import app.databinding.mapper.ItemBinding
import app.fragment.binding.BindingListAdapter
import app.core.feature.weather.location.ContentRepository
import com.app.util.StringDecoder
import app.util.log.Logger2
import app.weather.model.ApiResponse
import app.weather.model.DetailItem
import app.geo.base.IconResolver
import app.geo.base.TimeHelper
import airQualityLevel.ObjectConverter
import com.dlsj.ydqxz.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import lib.util.DensityUtils

class ItemListAdapter : BindingListAdapter<ItemWrapper>() {
    inner class ItemViewHolder(view: View) : BindingViewHolder<ItemWrapper, ItemBinding>(view) {
        init {
            // Throttled so rapid repeat taps on the container are filtered. The listener is read
            // at tap time, so one set after the holder is built is still used.
            ViewClicks.setThrottledClick(binding.container) { v ->
                val currentListener = itemClickListener
                if (currentListener != null) {
                    val pos = layoutPosition
                    currentListener.onItemClick(v, pos, this@ItemListAdapter.adapter.items.get(pos) as ItemWrapper)
                }
            }
        }

        /**
         * Starts two independent subscriptions whose results arrive later on the main thread and
         * update the row in place. The first sets the icon and the second sets the range text, so
         * either can appear without the other.
         */
        private fun bindDetails(item: ItemWrapper) {
            // 从缓存里获取详细信息
            Logger2.log(
                StringDecoder.decodeString(
                    byteArrayOf(), 241
                ) + item.location.adcode + StringDecoder.decodeString(
                    byteArrayOf(), 158
                ) + item.location.name
            )
            // Entries with an empty keyName or a null or empty textValue are ignored, leaving the
            // icon and range views as they were.
            ContentRepository.getCachedEntry(item.location.adcode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        if (it.keyName.length > 0 && !it.textValue
                                .isNullOrEmpty()
                        ) {
                            // When the JSON does not parse into a DetailItem, the result is null
                            // and nothing is changed.
                            val obj = ObjectConverter.fromJson(it.textValue, DetailItem::class.java)
                            if (null != obj) {
                                binding.range.setVisibility(View.VISIBLE)
                                binding.icon.setVisibility(View.VISIBLE)
                                val iconId =
                                    IconResolver.mapKeyToIconPrimary(obj.icon)
                                binding.icon.setImageResource(iconId)
                            }
                        }
                    }
                )
            // 从缓存里获取数值范围
            ContentRepository.getCachedEntryByKey(item.location.adcode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        if (it.keyName.length > 0 && !it.textValue
                                .isNullOrEmpty()
                        ) {
                            val obj = ObjectConverter.fromJson(it.textValue, ApiResponse::class.java)
                            if (null != obj) {
                                val forecastList =
                                    obj.getValues()?.map { valueHolder -> valueHolder.getValue()!!.toInt() }
                                var nowrange: Pair<String, String>? = null
                                if (null != forecastList) {
                                    nowrange =
                                        TimeHelper.minMaxOf(
                                            forecastList
                                        )
                                }
                                // With a pair of "18" and "26" the text becomes "18~26°". When
                                // nowrange stayed null, Kotlin's templates print "null~null°".
                                binding.range.setText("${nowrange?.first}~${nowrange?.second}°")
                            }
                        }
                    }
                )
        }

        /**
         * 长按条目时交给长按监听处理
         *
         * @param holder 被长按的条目
         * @param listAdapter 条目所在的列表
         * @param view 被长按的视图
         * @return 总是 true
         */
        private fun onItemLongClick(
            holder: ItemViewHolder,
            listAdapter: ItemListAdapter,
            view: View
        ): Boolean {
            // Skips rows that are mid-removal or not yet laid out, then reads the item at
            // layoutPosition.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                val longClickListener = listAdapter.longClickListener
                if (longClickListener != null) {
                    val pos = holder.layoutPosition
                    longClickListener.onItemLongClick(view, pos, listAdapter.adapter.items[pos] as ItemWrapper)
                }
            }
            // Returning true consumes the long press, so it does not also end as a tap.
            return true
        }

        @SuppressLint("")
        override fun bind(item: ItemWrapper) {
            Logger2.log(
                StringDecoder.decodeString(
                    byteArrayOf(), 181
                ) + item
            )
            // A location with a non-empty full address gets the detailed layout. Any other
            // location gets the placeholder layout.
            if (item.location.fullAddress.length > 0) {
                binding.title.setText(item.location.fullAddress)
                // Replaces the text set just above, preferring formatAddress and falling back to
                // fullAddress when formatAddress is empty.
                binding.title.setText(
                    if (item.location.formatAddress.length > 0) item.location.formatAddress else item.location.fullAddress
                )
                val context = binding.icon.context
                // Zero padding lets the weather icon fill its view. The placeholder branch uses 5
                // dp instead.
                binding.icon.setPadding(
                    DensityUtils.dpToPx(context, 0),
                    DensityUtils.dpToPx(
                        context,
                        0
                    ),
                    DensityUtils.dpToPx(context, 0),
                    DensityUtils.dpToPx(
                        context,
                        0
                    )
                )
                // Called on every bind, so a recycled holder starts new cache subscriptions for
                // the new location.
                bindDetails(item)
                binding.detail.setVisibility(View.VISIBLE)
            } else {
                binding.title.setText(
                    StringDecoder.decodeString(
                        byteArrayOf(), 107
                    )
                )
                // Hides the detail section, since the placeholder row has no location data to
                // show.
                binding.detail.setVisibility(View.GONE)
                val context = binding.icon.context
                binding.icon.setPadding(
                    DensityUtils.dpToPx(context, 5),
                    DensityUtils.dpToPx(
                        context,
                        5
                    ),
                    DensityUtils.dpToPx(context, 5),
                    DensityUtils.dpToPx(
                        context,
                        5
                    )
                )
                // Throws if the drawable cannot be loaded.
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(binding.icon.context, R.drawable.tjp)!!
                )
            }
            // Set on every bind, replacing the previous listener on this container.
            binding.container
                .setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View): Boolean {
                        return onItemLongClick(this@ItemViewHolder, this@ItemListAdapter, view)
                    }
                })
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.r57, group, false)
        return ItemViewHolder(view)
    }
}
