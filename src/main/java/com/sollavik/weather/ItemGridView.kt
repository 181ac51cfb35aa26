/*
 * A custom RelativeLayout that inflates its own bound layout, shows Item cells in a three-column
 * RecyclerView grid and fills them from a WeatherDetail. The constructor attaches the lazily built
 * adapter with an empty item list. setData then writes a value into each item the adapter holds
 * and refreshes the grid once. addItem moves an outside GridCell view into the binding's
 * container.
 */
package com.sollavik.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory
import app.base.recycler.binder.core.holder.ItemViewHolderBase
import app.list.adapter.BaseItemAdapter
import app.module.home.page.view.binding.ItemGridBinding
import app.ui.item.Item
import app.ui.item.ItemViewHolder
import app.module.home.page.view.text.orIfEmpty
import app.ui.view.ViewUtils
import app.module.weather.model.cell.GridCell
import app.geo.base.WeatherDetail
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ItemGridView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * Keyed by view id. Only non-null lookups are stored, so a missing id is searched again on
     * every call.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(i: Int): View? {
        var view = viewCache[i]
        if (view == null) {
            view = this@ItemGridView.findViewById(i)
            if (view != null) {
                viewCache[i] = view
            }
        }
        return view
    }
    private val binding: ItemGridBinding

    /**
     * Built on first access, which happens in init when it is set on the RecyclerView.
     */
    private val adapter by lazy {
        BaseItemAdapter().apply {
            register(Item::class.java, ItemViewHolderFactory(R.layout.rse))
        }
    }

    init {
        // Inflates with this view as parent and attach set to true, so the layout's views become
        // children of this RelativeLayout.
        binding = DataBindingUtil.inflate(
            context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 204)) as LayoutInflater,
            R.layout.uuf, this, true
        )
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        adapter.items = mutableListOf()
        adapter.notifyDataSetChanged()
    }

    fun addItem(li: GridCell) {
        // A View can have only one parent. Detaching it first keeps addView from throwing when the
        // cell already sits elsewhere.
        ViewUtils.removeFromParent(li.view)
        binding.container.addView(li.view)
    }

    fun setData(weather: WeatherDetail?) {
        // A null detail leaves the cells and the grid untouched.
        if (weather == null) return

        val safeItems = adapter.items as List<Item>
        // Each cell shows the field that matches its type; other types are skipped
        for (li in safeItems) {
            // For example, an item of type 2 gets uvIndex, or its fallback text when uvIndex is
            // empty.
            val (raw, fallbackKey) = when (li.type) {
                0 -> weather.lifeLevel to StringDecoder.decodeString(byteArrayOf(), 1)
                1 -> weather.airQuality to StringDecoder.decodeString(byteArrayOf(), 30)
                2 -> weather.uvIndex to StringDecoder.decodeString(byteArrayOf(), 126)
                3 -> weather.coldLevel to StringDecoder.decodeString(byteArrayOf(), 244)
                4 -> weather.dressingLevel to StringDecoder.decodeString(byteArrayOf(), 114)
                else -> continue
            }
            val display = raw.orIfEmpty(fallbackKey)
            li.setValue(display)
        }
        adapter.notifyDataSetChanged()
    }

    class ItemViewHolderFactory(layoutRes: Int) : ViewHolderFactory<Item>(layoutRes) {
        override fun createViewHolder(view: View): ItemViewHolderBase<Item> = ItemViewHolder(view)
    }
}
