/*
 * A horizontal strip of WeatherDetail cells inside a RelativeLayout, which can also host extra
 * views in its container. bindData gives the list to the adapter, picks the entry whose hour
 * matches the current time as selected, and scrolls to it. Each DateViewHolder reads the enclosing
 * view's selectedPosition while binding, so that one cell is bold with a fixed label and the rest
 * show their hour text. selectedPosition must change before the adapter is notified, so the
 * rebound cells see the new selection.
 */
package com.norvivel.analytics

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.BaseItemAdapter
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory
import app.recycler.base.item.delegate.holder.BaseViewHolder2
import app.recycler.base.item.delegate.holder.ItemViewHolderBase
import com.app.util.StringDecoder
import app.geo.base.TempInfo
import app.geo.base.TimeHelper
import app.geo.base.WeatherDetail
import app.weather.geo.base.view.ViewItem
import app.iconmap.WeatherBindingAdapters
import app.weather.ui.common.data.binding.DateItemBinding
import app.weather.ui.common.data.binding.DateStripBinding
import app.ui.view.ViewUtils
import com.dlsj.ydqxz.R
import lib.ui.view.VisibilityUtils
import java.util.Date

class DateStripView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    
    /**
     * Inflated and attached to this view as a property initializer, so the recycler view and
     * container exist before the init block runs.
     */
    private val binding = DataBindingUtil.inflate<DateStripBinding>(
        context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 133)) as LayoutInflater, 
        R.layout.gtc, 
        this, 
        true
    )

    private val adapter: BaseItemAdapter by lazy {
        BaseItemAdapter().apply {
            // The factory receives this view so its holders can read selectedPosition.
            register(WeatherDetail::class.java, DateStripAdapter(R.layout.m4p, this@DateStripView))
        }
    }

    /**
     * Index of the highlighted cell, compared against each holder's layoutPosition.
     */
    private var selectedPosition = 0

    init { 
        setupRecyclerView() 
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            // Orientation 0 is horizontal, not reversed.
            layoutManager = LinearLayoutManager(this@DateStripView.context, 0, false)
            adapter = this@DateStripView.adapter
        }
    }
    
    fun bindData(info: TempInfo, detail: WeatherDetail?) {
        val rawList = info.list as MutableList<WeatherDetail>
        adapter.setItems(rawList)
        // Set before notifyDataSetChanged so rebinding cells compare against the new index.
        selectedPosition = findCurrentIndex(rawList)
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(selectedPosition)
    }
    
    // Position of the first item whose date matches the current time, 0 if none.
    private fun findCurrentIndex(list: List<WeatherDetail>): Int {
        // The current time is formatted and parsed with toInt on every pass. For example, if the
        // current value is 14 and the third item's hourOf is 14, this returns 2. An item with a
        // null recordDate throws at the !! check.
        list.forEachIndexed { index, item ->
            val currentValue = TimeHelper.formatDate(
                Date(System.currentTimeMillis()), 
                StringDecoder.decodeString(byteArrayOf(), 11)
            ).toInt()
            if (currentValue == TimeHelper.hourOf(item.recordDate!!)) return index
        }
        return 0
    }
    
    fun addItem(item: ViewItem) {
        // A view can have only one parent, so it is detached first; otherwise addView would throw.
        ViewUtils.removeFromParent(item.view)
        binding.container.addView(item.view)
    }
    
    class DateStripAdapter(layoutId: Int, private val strip: DateStripView) : 
        ViewHolderFactory<WeatherDetail>(layoutId) {
        
        override fun createViewHolder(view: View): ItemViewHolderBase<WeatherDetail> = 
            DateViewHolder(view, strip)

        class DateViewHolder(itemView: View, private val strip: DateStripView) : 
            BaseViewHolder2<DateItemBinding, WeatherDetail>(itemView) {
            
            override fun bind(item: Any?) {
                val bind = binding() as DateItemBinding
                val weather = item as WeatherDetail
                
                // Only the selected cell is bold and gets the fixed label; every other cell shows
                // its own hour text.
                if (strip.selectedPosition == layoutPosition) {
                    VisibilityUtils.setVisibility(bind.container, View.VISIBLE)
                    bind.run {
                        tempText.setTypeface(Typeface.DEFAULT_BOLD)
                        dateText.setTypeface(Typeface.DEFAULT_BOLD)
                        dateText.text = StringDecoder.decodeString(byteArrayOf(), 67)
                    }
                } else {
                    // Holders are recycled, so the bold typeface from an earlier selected binding
                    // has to be reset.
                    bind.dateText.setTypeface(Typeface.DEFAULT)
                    bind.tempText.setTypeface(Typeface.DEFAULT)
                    VisibilityUtils.setVisibility(bind.container, View.VISIBLE)
                    weather.recordDate?.let { 
                        bind.dateText.text = TimeHelper.hourText(it)
                    }
                }
                
                // Icon and temperature are set the same way in both branches.
                WeatherBindingAdapters.bindWeatherIcon(bind.icon, weather)
                bind.tempText.text = "${weather.temperature}"
            }
        }
    }
}
