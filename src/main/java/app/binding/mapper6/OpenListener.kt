/*
 * Turns each forecast summary pushed to it into one DateKey per hourly entry. It then hands the
 * list to the fragment's adapter and highlights and scrolls to today's entry, reaching the
 * adapter, the binding and findTodayPosition through the fragment it was given.
 */
package app.binding.mapper6

import androidx.lifecycle.Observer
import app.weather.core.data.remote.api.response.app.ForecastSummary
import app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger.DateKey
import app.weather.core.common.forecast.util.DateParser
import java.math.BigDecimal
import kotlin.math.roundToInt

class OpenListener(private val fragment: RecordsFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        with(fragment) {
            // A null value returns at once, leaving the list as it was.
            val data = o as ForecastSummary? ?: return

            val hourly = data.hourly ?: return
            val pressures = hourly.skycon
            val temps = hourly.temperature
            val winds = hourly.wind
            val airQualities = hourly.airQuality
            val aqiValue = airQualities.aqi
            val precipitations = hourly.precipitation

            val list = mutableListOf<DateKey>()

            // The other hourly lists are read at the same index, so each needs at least as many
            // entries as skycon.
            for (i in pressures.indices) {
                val pressure = pressures[i]
                val wind = winds[i]
                val temp = temps[i]
                val precipitation = precipitations[i]
                val date = DateParser.parse(pressure.datetime)
                // Air quality, wind and precipitation are evaluated but not kept in the item.
                aqiValue[i].value.chinaIndex.roundToInt()
                // roundToInt rounds halves up, so 21.5 becomes 22 and -2.5 becomes -2.
                val data = DateKey(date, pressure.value, temp.value.roundToInt())
                wind.speed.roundToInt()
                BigDecimal(precipitation.value).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                list.add(data)
            }
            // The data is set before the selection, so the highlight and the scroll refer to
            // positions in this new list.
            adapter.setNewData(list)
            val position = findTodayPosition(list)
            adapter.selectedPosition = findTodayPosition(list)
            adapter.notifyItemChanged(adapter.selectedPosition)
            binding.recyclerView.scrollToPosition(position)
        }
    }
}
