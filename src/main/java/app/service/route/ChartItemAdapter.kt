/*
 * Fills one forecast row of a list, showing its date, weekday, a level badge and one segment of a
 * value chart drawn across the rows. convert casts the holder and item, fetches the row's
 * DetailHeaderBinding, and does nothing when the view has no binding. The badge comes from
 * WeatherFormatter.toSectorIndex(aqiValue), and the chart segment reads the neighbouring items in
 * data, so each row's line joins the points of the rows beside it. minValue and maxValue set the
 * chart's vertical range and are read on every bind.
 */
package app.service.route

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.databinding.adapter.BaseItemProvider
import app.fragment.util.AppState
import app.ui.detail.databinding.DetailHeaderBinding
import app.weather.binding.DrawableUtils
import app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger.WeatherForecast
import app.weather.icon.WeatherFormatter
import com.app.util.StringDecoder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChartItemAdapter : BaseItemProvider(R.layout.gjh) {
    val weekNames = arrayOf<String>(
    )
    /**
     * Indexed by the same sector index as weekNames, so its six entries cover indexes 0 to 5, and
     * some sectors share a drawable.
     */
    val iconResIds = arrayOf(
        R.drawable.pql,
        R.drawable.ehi,
        R.drawable.ehi,
        R.drawable.pgf,
        R.drawable.pgf,
        R.drawable.pgf,
    )

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataHolder = holder as BaseDataBindingHolder<*>
        val forecast = item as WeatherForecast
        val binding: DetailHeaderBinding? = DataBindingUtil.getBinding(dataHolder.itemView)
        if (binding != null) {
            // Marks the holder as not recyclable, so this row's view is not reused for another
            // position.
            dataHolder.setIsRecyclable(false)
            val descriptionView: TextView
            val descriptionColor: String
            // Position 0 gets its own divider drawable and text colours, and every later row gets
            // the second set.
            if (dataHolder.adapterPosition == 0) {
                binding.dividerView.background = DrawableUtils.getDrawableDefaultAlpha(R.drawable.i4g)
                binding.titleText.setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 109)))
                descriptionView = binding.descriptionText
                descriptionColor = StringDecoder.decodeString(byteArrayOf(), 125)
            } else {
                binding.dividerView.background = DrawableUtils.getDrawableDefaultAlpha(R.drawable.i4r)
                binding.titleText.setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 235)))
                descriptionView = binding.descriptionText
                descriptionColor = StringDecoder.decodeString(byteArrayOf(), 242)
            }
            // Runs after either branch, so the description colour is set once, from whichever
            // string the branch chose.
            descriptionView.setTextColor(Color.parseColor(descriptionColor))
            val info = Typeface.DEFAULT
            // The field family carries the value passed to setPointTextColor.
            val weatherText = TextStyle(
                12,
                StringDecoder.decodeString(byteArrayOf(), 127),
                info
            )
            binding.banner.setPointTextSize(weatherText.size)
            binding.banner.setPointTextColor(weatherText.family)
            binding.banner.setPointTextStyle(weatherText.typeface)

            val date = SimpleDateFormat(
                StringDecoder.decodeString(byteArrayOf(), 1),
                Locale.getDefault()
            ).format(Date(forecast.date.time))

            // Day names indexed from Sunday (Calendar.DAY_OF_WEEK - 1)
            val weekDays = listOf<String>()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = forecast.date.time
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one gives 0 to 6. For
            // example, Wednesday (4) gives index 3.
            val dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val week = weekDays[if (dayIndex < 0) 0 else dayIndex]

            binding.descriptionText.setText(week)
            binding.titleText.setText(date)
            // One sector index picks both the badge drawable and its label. For example, index 3
            // selects R.drawable.pgf.
            val resId = iconResIds[WeatherFormatter.toSectorIndex(forecast.aqiValue)]
             binding.weekText.setText(weekNames[WeatherFormatter.toSectorIndex(forecast.aqiValue)])
            binding.weekText.background = ResourcesCompat.getDrawable(AppState.application.resources,resId,null)

            // With the defaults, points are placed between -20 and 45.
            binding.banner.setMaxValue(maxValue)
            binding.banner.setMinValue(minValue)
            // The first row has no predecessor, so it draws no left line. Every other row passes
            // the previous item's aqiValue as the left endpoint.
            if (dataHolder.adapterPosition == 0) {
                binding.banner.setDrawLeftLine(false)
            } else {
                binding.banner.setDrawLeftLine(true)
                binding.banner.setlastValue((data.get(dataHolder.adapterPosition - 1) as WeatherForecast).aqiValue)
            }
            binding.banner.setCurrentValue((data.get(dataHolder.adapterPosition) as WeatherForecast).aqiValue)
            // The last row has no right line. With five items, position 4 stops at its own point,
            // while position 2 links to items 1 and 3.
            if (dataHolder.adapterPosition == data.size - 1) {
                binding.banner.setDrawRightLine(false)
            } else {
                binding.banner.setDrawRightLine(true)
                binding.banner.setNextValue((data.get(dataHolder.adapterPosition  + 1) as WeatherForecast).aqiValue)
            }

            binding.banner.setPointText(forecast.aqiValue.toString())
        }
    }

    /**
     * Changing these affects only rows bound afterwards. Rows already on screen keep the old range
     * until they are bound again.
     */
    var minValue = -20
    var maxValue = 45
}
