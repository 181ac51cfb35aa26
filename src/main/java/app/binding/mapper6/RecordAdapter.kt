/*
 * Binds each DateKey to a row: the weather icon, a looked-up label and the temperature in Celsius.
 * It then styles the row by whether its position equals selectedPosition. The selected row gets a
 * fixed title, white temperature text and its own background; every other row shows the day number
 * of its date, with other colors and another background.
 */
package app.binding.mapper6

import android.graphics.Color
import app.adapter.base.quick.binding.BaseBindingQuickAdapter
import app.binding.base.SpanBuilder
import app.binding.mapper6.databinding.ItemRecordBinding
import com.app.util.StringDecoder
import app.weather.core.common.date.DateUtils
import app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger.DateKey
import app.text.lookup.StringTable
import app.weather.view.ext.getDrawableDefaultAlpha
import app.weather.view.ext.setWeatherIcon
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R

class RecordAdapter : BaseBindingQuickAdapter(R.layout.zxi) {

    /**
     * Set from outside the adapter. Changing it does not redraw anything, so the caller must
     * notify the rows that changed. It starts at 0, so the first row is highlighted until it is
     * set.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Any?) {
        with(holder as BaseDataBindingHolder<*>) {
            // Any item that is not a DateKey throws ClassCastException here.
            val data = item as DateKey
            // If the row view has no data binding attached, nothing in the row is updated.
            androidx.databinding.DataBindingUtil.getBinding<ItemRecordBinding>(itemView)?.let { binding ->
                binding.iconView.setWeatherIcon(data.icon)
                // For example, a temperature of 22 gives "22℃".
                val temp = "${data.temperature}\u2103"
                binding.actionView.text = StringTable.lookup(data.icon)
                binding.temperatureView.text = SpanBuilder().apply {
                    setText(temp)
                    setSizeSpan(12, StringDecoder.decodeString(byteArrayOf(), 219))
                }.text
                when (selectedPosition) {
                    // Matches only when this holder's current adapter position equals
                    // selectedPosition.
                    adapterPosition -> {
                        binding.titleView.text = StringDecoder.decodeString(byteArrayOf(), 101)
                        binding.contentLayout.background = getDrawableDefaultAlpha(R.drawable.urj)
                        binding.titleView.setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 182)))
                        binding.temperatureView.setTextColor(Color.WHITE)
                        binding.actionView.setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 211)))
                    }
                    else -> {
                        val date = data.datetime
                        // With a null date, the title keeps whatever text the view last held.
                        if (date != null) {
                            binding.titleView.text = DateUtils.toDayNumber(date).toString() + ""
                        }
                        binding.titleView.setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 2)))
                        binding.temperatureView.setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 221)))
                        binding.actionView.setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 136)))
                        binding.contentLayout.background = getDrawableDefaultAlpha(R.drawable.am8)
                    }
                }
            }
        }
    }
}
