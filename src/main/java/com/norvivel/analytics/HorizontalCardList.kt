/*
 * Shows a horizontal row of weather cards plus a container for extra views. The init block
 * inflates the layout into binding, then gives the RecyclerView a horizontal layout manager and
 * the card adapter. setData later replaces the adapter's items, and addItemView moves an Entry's
 * view into the container. View lookups by id are memoized in viewCache.
 */
package com.norvivel.analytics

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.base.quick.provider.BaseItemProvider
import com.app.util.StringDecoder
import app.weather.common.util.view.ext.removeFromParent
import app.geo.base.Item
import app.geo.base.WeatherDetail
import app.weather.data.model.holder.Entry
import app.weather.ui.card.list.adapters.bindWeatherIconWithLog
import app.weather.ui.card.list.binding.CardItemBinding
import app.weather.ui.card.list.binding.CardListBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dlsj.ydqxz.R
import uikit.view.visibility.applyVisibility

class HorizontalCardList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds views found by findCachedView, keyed by id. Only non-null lookups are stored, and
     * entries stay until clearViewCache runs.
     */
    val viewCache = mutableMapOf<Int, View>()

    private var binding: CardListBinding

    /**
     * Created on first access, which happens in setupRecyclerView during init. Each WeatherDetail
     * is bound with the layout passed in here.
     */
    private val adapter by lazy {
        CardAdapter(R.layout.tru)
    }

    class CardAdapter(layoutResId: Int) : BaseItemProvider<WeatherDetail, BaseDataBindingHolder<ViewDataBinding>>(layoutResId) {
        override fun createViewHolder(v: View) = BaseDataBindingHolder<ViewDataBinding>(v)

        /**
         * Holders are reused, so both branches set the typefaces. The card at adapter position 0
         * gets a bold title and subtitle. A holder that showed position 0 and is later bound at
         * position 3 is reset to the default typeface. Nothing is bound when dataBinding is null.
         */
        override fun bindViewHolder(holder: BaseDataBindingHolder<ViewDataBinding>, item: WeatherDetail) {
            (holder.dataBinding as CardItemBinding?)?.apply {
                if (holder.adapterPosition == 0) {
                val  tvTemp = cardLayout
                    tvTemp.applyVisibility(0)
                    titleView.typeface = Typeface.DEFAULT_BOLD
                    subtitleView.typeface = Typeface.DEFAULT_BOLD
                }else{
                    titleView.typeface = Typeface.DEFAULT
                    subtitleView.typeface = Typeface.DEFAULT
                    val tvTemp = cardLayout
                    tvTemp.applyVisibility(0)
                }

                // 数据绑定
                nameView.text = item.description
                titleView.text = item.dayKey
                subtitleView.text = item.windName
                // Joins tempLow, a string from StringDecoder, then hint, in that order with no
                // added spacing.
                valueView.text = "${item.tempLow}${
                    StringDecoder.decodeString(
                        byteArrayOf(), 18
                    )
                }${item.hint}"

                iconView.bindWeatherIconWithLog(item)
            }
        }
    }

    init {
        val inflater = context.getSystemService(
            StringDecoder.decodeString(byteArrayOf(), 189)
        ) as LayoutInflater
        // Inflates and attaches to this layout. binding must be set before setupRecyclerView runs,
        // since that method reads it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.f7d, this, true)

        setupRecyclerView()
    }
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HorizontalCardList.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@HorizontalCardList.adapter
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(i: Int): View? {
        // On a miss, findViewById runs. A null result returns null without caching, so the same id
        // is searched again next time.
        return viewCache.getOrPut(i) {
            findViewById<View>(i) ?: return null
        }
    }
    fun addItemView(item: Entry) {
        // Detaching first is needed because Android rejects adding a view that already has a
        // parent. This also moves a view shown elsewhere into this container.
        item.view.removeFromParent()
        binding.container.apply {
            addView(item.view)
        }
    }


    /**
     * Replaces the whole card list with item.items, cast to a MutableList of WeatherDetail before
     * being passed on.
     */
    fun setData(item: Item) {
        adapter.replaceItems(item.items as MutableList<WeatherDetail>)
    }
}
