/*
 * Handles each realtime weather result by setting the icon, the sky-condition text and the rounded
 * temperature in OverviewFragment's binding. It then fills the six InfoItem cells in
 * fragment.items and passes the list to the adapter. Cells 0–2 and 4 get plain subtitles. Cells 3
 * and 5 get spannable subtitles with a size-12 span. The items are created once and changed in
 * place on later updates.
 */
package app.databinding.registry

import androidx.lifecycle.Observer
import com.weather.data.remote.api.response.model.realtime.RealtimeResult
import app.binding.layouts.SodBinding
import app.weather.binding.setWeatherIconUnchecked
import app.weather.icon.WeatherFormatter
import app.text.lookup.StringTable
import app.binding.base.SpanBuilder
import com.app.util.StringDecoder
import kotlin.math.roundToInt

/** Shows the realtime weather in the header views and the six grid cells of the fragment. */
class StatsObserver(val fragment: OverviewFragment) : Observer<RealtimeResult?> {

        override fun onChanged(
            result: RealtimeResult?) {

            if(result == null){
                return
            }
            // A result without realtime data leaves every view unchanged.
            val realtime = result.realtime ?: return
                (fragment.binding as SodBinding)
                    .iconView
                    .setWeatherIconUnchecked(realtime.skycon)

                val temperature = realtime.temperature.roundToInt()

                (fragment.binding as SodBinding).summaryView.text =
                    StringTable.lookup(realtime.skycon)

                (fragment.binding as SodBinding).labelView.text = temperature.toString()

                // The six cells are created only on the first result; the fixed indexes 0–5 below
                // rely on this.
                if (fragment.items.isEmpty()) repeat(6) { fragment.items.add(InfoItem()) }
                fragment.items[0].subtitle = WeatherFormatter.getDirectionName(realtime.wind.direction.toFloat())
                fragment.items[1].subtitle = realtime.apparentTemperature.roundToInt().toString()
                // Humidity is a fraction: 0.634 × 100 = 63.4, which is shown as 63%.
                fragment.items[2].subtitle = (realtime.humidity * 100).roundToInt().toString() + "%"

                fragment.items[3].richSubtitle = SpanBuilder().apply {
                    setText(buildString {
                        val pressure = realtime.pressure

                        // The pressure is divided by 100 and rounded, so 101325 becomes 1013.
                        append((pressure / 100).roundToInt().toString())
                        append(StringDecoder.decodeString(byteArrayOf(), 164))
                    })
                    setSizeSpan(12, StringDecoder.decodeString(byteArrayOf(), 251))
                }.spannable

                fragment.items[4].subtitle = realtime.lifeIndex.comfort.desc

                fragment.items[5].richSubtitle = SpanBuilder().apply {
                    setText(buildString {
                        append(realtime.visibility); append(StringDecoder.decodeString(byteArrayOf(), 49))
                    })
                    setSizeSpan(12, StringDecoder.decodeString(byteArrayOf(), 47))
                }.spannable

                // Sets the list again so the grid shows the updated values.
                fragment.adapter.setList(fragment.items)
        }
    }
