/*
 * Turns a daily forecast update into chart data. It scans the entries for their highest and lowest
 * AQI and logs them. It then pads those values into a chart range and, only when that range is
 * valid, writes it to the fragment's adapter. Finally it hands the list over for display.
 */
package app.service.route

import androidx.lifecycle.Observer
import app.fragment.util.Logger2
import app.common.helper.format.AdTypeFormatter
import com.app.util.StringDecoder
import app.weather.data.remote.api.model.response.forecast.DailyForecast
import i1Il1I1ili.IIii111.I11LllILLI.I11LllILLI.iLLiliL1L.iIi1LlllLI.RangeUtils

/**
 * 趋势范围观察者
 */
class RangeObserver(private val fragment: RangeFragment) : Observer<Any?> {
    
    override fun onChanged(data: Any?) {
        // A null update is ignored; data of any other type makes this cast throw.
        val result = data as DailyForecast?
        if (result == null) return
        val daily = result.daily ?: return
        // maxAQI and from both end at the largest AQI, and minAQI and lowest at the smallest; each
        // pair gets different padding below.
        var minAQI = Int.MAX_VALUE
        var lowest = Int.MAX_VALUE
        var maxAQI = Int.MIN_VALUE
        var from = Int.MIN_VALUE
        val list = RangeUtils.toWeatherList(daily)
        for (item in list) {
            val aqi =
                item.aqiValue
            if (maxAQI <= aqi) {
                maxAQI = aqi
            }
            if (minAQI >= aqi) {
                minAQI = aqi
            }
            if (from <= aqi) {
                from = aqi
            }
            if (lowest >= aqi) {
                lowest = aqi
            }
        }
        val builder = StringBuilder()
        AdTypeFormatter.appendLabeledValue(byteArrayOf(), 33, builder, maxAQI)
        AdTypeFormatter.appendLabeledValue(byteArrayOf(), 171, builder, minAQI)
        AdTypeFormatter.appendLabeledValue(byteArrayOf(), 80, builder, from)
        AdTypeFormatter.appendLastLabeledValue(byteArrayOf(), 135, builder, lowest)
        Logger2.logInfo(builder.append(StringDecoder.decodeString(byteArrayOf(), 71)).toString())
        val adapter = fragment.adapter
        // Example: values 30, 80 and 55 give maxAQI 130 and min 10 for the chart, while from
        // becomes 130 and lowest 29 for the inner check.
        maxAQI += 50
        val min = lowest - 20
        from += 50
        lowest--
        // 上下限均有效时才更新图表范围
        if (min != Int.MAX_VALUE && maxAQI != Int.MIN_VALUE && min != maxAQI && min <= maxAQI) {
            if (lowest != Int.MAX_VALUE && from != Int.MIN_VALUE && lowest != from && lowest <= from) {
                adapter.maxValue = maxAQI
                adapter.minValue = min
            } else {
                val rangeBuilder = StringBuilder()
                AdTypeFormatter.appendLabeledValue(byteArrayOf(), 235, rangeBuilder, lowest)
                Logger2.logInfo(AdTypeFormatter.appendLabeledValueToString(byteArrayOf(), 229, rangeBuilder, from))
            }
        } else {
            val rangeBuilder = StringBuilder()
            AdTypeFormatter.appendLabeledValue(byteArrayOf(), 88, rangeBuilder, min)
            Logger2.logInfo(AdTypeFormatter.appendLabeledValueToString(byteArrayOf(), 43, rangeBuilder, min))
        }
        // This runs for every non-null update, so the list refreshes even when the range was left
        // unchanged.
        fragment.adapter.setList(list)
    }
}
