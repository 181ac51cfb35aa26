/*
 * Converts weather API models into display objects: ApiResponse becomes a WeatherGroup of hourly
 * WeatherDetail rows, ForecastResponse becomes a list of Weather periods or a BaseLogger report
 * with record, early and late sample lists, and DetailItem becomes one WeatherDetail. Each
 * per-entry builder takes an index i and reads that same position from the response's parallel
 * lists, so one index describes one time slot. The loops run over the conditions list, so every
 * other list read with i must be at least as long or the read throws. Wind, index and air-quality
 * text comes from TimeHelper.instance, and all builders share the formatters below.
 */
package app.geo.base

import airquality.report.model.AirQualityKeys
import airquality.report.model.AirQualityReport
import airquality.report.model.ItemBinding2
import app.weather.model.ApiResponse
import app.weather.model.DetailItem
import app.weather.model.ForecastResponse
import com.app.util.StringDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.roundToInt

class WeatherMapper {

    /**
     * Used only by toRecord to format the distance. It is not wrapped in synchronized like the
     * date formatters, so concurrent toRecord calls on one mapper share it unguarded.
     */
    private val numberFormat = DecimalFormat(StringDecoder.decodeString(byteArrayOf(), 216))

    /**
     * Parses every condition's getValue() string into a Date. SimpleDateFormat keeps mutable parse
     * state, so each use is wrapped in synchronized(dateFormat) to let one mapper serve several
     * threads.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 136))

    /**
     * Turns a parsed Date back into the short dateText of buildRecord and buildPeriod rows, locked
     * on its own monitor like dateFormat.
     */
    private val timeFormat = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 38))

    private fun buildTimeSlot(response: ForecastResponse, i: Int): Weather {
        val earlyConditions = response.getEarlyConditions()!!
        val lateConditions = response.getLateConditions()!!

        val weather = Weather()

        earlyConditions[i].let {
            weather.setDateText(it.getValue()); weather.setDate(synchronized(dateFormat) { dateFormat.parse(it.getValue()) });
            weather.setCalendar(Calendar.getInstance().apply{timeInMillis = weather.getDate()!!.time})
            weather.setTemperature(it.getValueObject() as CharSequence)
            weather.setWeatherCode(AirQualityKeys.lookup(it.getValueObject() as String))
        }
        lateConditions[i].let {
            weather.setDateText(it.getValue()); weather.setDate(synchronized(dateFormat) { dateFormat.parse(it.getValue()) })
            weather.setCalendar(Calendar.getInstance().apply{timeInMillis = weather.getDate()!!.time})
            weather.setHumidity(it.getValueObject() as CharSequence)
            weather.setLateWeatherCode(AirQualityKeys.lookup(it.getValueObject() as String))
        }

        return weather
    }

    /**
     * Builds report row i from ForecastResponse. The temperatures, winds, conditions and sunTimes
     * lists are asserted non-null, while air quality, indices and probabilities are optional and
     * leave defaults when absent.
     */
    private fun buildRecord(response: ForecastResponse, i: Int): WeatherDetail {
        val detail = WeatherDetail()

        // Low and high are rounded before being stored as levels and text, e.g. 12.6 becomes 13
        // and "13".
        response.getTemperatures()!![i].let {
            detail.setLowLevel(it.getLow()!!.roundToInt())
            detail.setHighLevel(it.getHigh()!!.roundToInt())
            detail.setTempLow(toText(detail.getLowLevel()))
            detail.setTempHigh(toText(detail.getHighLevel()))
        }
        // The average is cast to ItemBinding2, so a different average type throws
        // ClassCastException. One speed feeds both the speed text and the level text.
        response.getWinds()!![i].let {
            val wind = it.getAverage()!! as ItemBinding2
            wind.getSpeed().also { speed ->
                detail.setWindSpeed(TimeHelper.instance.windSpeedText(speed))
                detail.setWindLevel(TimeHelper.instance.windLevelText(speed))
            }
            detail.setWindDirection(TimeHelper.instance.windDirectionText((it.getAverage()!! as ItemBinding2).getDirection()))
        }
        // air quality
        response.getAirQuality()?.let { it ->
            it.getItems()?.let {
                // Entry i must exist once the items list is present, and its values must be
                // AqiValues. The rounded value, e.g. 41.7 to 42, is stored before the level text
                // is derived from it.
                it[i].getValues()!!.also {
                    it as AirQualityReport.AqiValues
                    detail.setAirQuality(it.getValue().roundToInt())
                    detail.setAirQualityLevel(TimeHelper.instance.airQualityText(detail.getAirQuality())) }
            }
        }

        response.getConditions()!![i].let {
            // The date is parsed once and then reused: the time format gives dateText and the
            // calendar gets the same instant.
            detail.setDate(synchronized(dateFormat) { dateFormat.parse(it.getValue()) })
            detail.setDateText(synchronized(timeFormat) { timeFormat.format(detail.getDate()) })
            detail.setCalendar(Calendar.getInstance().apply{timeInMillis = detail.getDate()!!.time})
            detail.setConditionText(it.getValueObject() as CharSequence)
            detail.setWeatherCode(AirQualityKeys.lookup(it.getValueObject() as String))
        }

        // sunrise and sunset
        response.getSunTimes()!![i].let { sunrise ->
            sunrise?.let { detail.setSunrise(it.getSunrise().getTime()); detail.setSunset(it.getSunset().getTime()) }
        }
        // index descriptions
        response.getIndices().let { uv ->
            detail.setUltraviolet(uv?.getUltraviolet()?.get(i)?.getDescription() ?: "")
            // Each index falls back to an empty string when the indices object, its list or entry
            // i is null, so the UI never receives null text.
            detail.setComfort(uv?.getComfort()?.get(i)?.getDescription() ?: "")
            detail.setCarWashing(uv?.getCarWashing()?.get(i)?.getDescription() ?: "")
            detail.setDressing(uv?.getDressing()?.get(i)?.getDescription() ?: "")
            detail.setColdRisk(uv?.getColdRisk()?.get(i)?.getDescription() ?: "")
        }

        // fixed labels for the first three entries
        detail.setLabel(when(i) {
            // Only rows 0, 1 and 2 get fixed labels. Later rows write back whatever label the new
            // WeatherDetail already holds.
            0 -> { StringDecoder.decodeString(byteArrayOf(), 40) }
            1 -> { StringDecoder.decodeString(byteArrayOf(), 32) }
            2 -> { StringDecoder.decodeString(byteArrayOf(), 253) }
            else -> { detail.getLabel() } })

        // The average is a fraction, so 0.35 gives 35 and "35%". A null list, entry or average
        // skips the percentage.
        response.getProbabilities()?.let {
            (it[i]?.getAverage() as Float?)?.let { detail.setPercentage((it * 100).roundToInt().toString() + "%") }
        }

        return detail
    }

    /**
     * Builds Weather period i with the same temperature, wind, air-quality, sun and index steps as
     * buildRecord, then adds the early and late conditions at the end.
     */
    private fun buildPeriod(response: ForecastResponse, i: Int): Weather {
        val weather = Weather()

        response.getTemperatures()!![i].let {
            weather.setLowLevel(it.getLow()!!.roundToInt())
            weather.setHighLevel(it.getHigh()!!.roundToInt())
            weather.setTempLow(toText(weather.getLowLevel()))
            weather.setTempHigh(toText(weather.getHighLevel()))
        }

        response.getWinds()!![i].let {
            val wind = it.getAverage()!! as ItemBinding2
            wind.getSpeed().also { speed ->
                weather.setWindSpeed(TimeHelper.instance.windSpeedText(speed))
                weather.setWindLevel(TimeHelper.instance.windLevelText(speed))
            }
            weather.setWindDirection(TimeHelper.instance.windDirectionText((it.getAverage()!! as ItemBinding2).getDirection()))
        }

        // air quality
        response.getAirQuality()?.let { it ->
            it.getItems()?.let {
                (it[i].getValues()!! as AirQualityReport.AqiValues).also {
                    weather.setAirQuality(it.getValue().roundToInt())
                    weather.setAirQualityLevel(TimeHelper.instance.airQualityText(weather.getAirQuality())) }
            }
        }
        response.getConditions()!![i].let {
            // This date is overwritten below by the early and then the late entry. The stored date
            // and calendar end up from the late entry, while dateText keeps this conditions time.
            weather.setDate(synchronized(dateFormat) { dateFormat.parse(it.getValue()) })
            weather.setDateText(synchronized(timeFormat) { timeFormat.format(weather.getDate())} )
            weather.setCalendar(Calendar.getInstance().apply{timeInMillis = weather.getDate()!!.time})
            weather.setTemperature(it.getValueObject() as CharSequence)
            weather.setWeatherCode(AirQualityKeys.lookup(it.getValueObject() as String))
        }

        // sunrise and sunset
        response.getSunTimes()!![i].let { sunrise ->
            sunrise?.let { weather.setSunrise(it.getSunrise().getTime()); weather.setSunset(it.getSunset().getTime()) }
        }
        // index descriptions
        response.getIndices().let { uv ->
            weather.setUltraviolet(uv?.getUltraviolet()?.get(i)?.getDescription() ?: "")
            weather.setComfort(uv?.getComfort()?.get(i)?.getDescription() ?: "")
            weather.setCarWashing(uv?.getCarWashing()?.get(i)?.getDescription() ?: "")
            weather.setDressing(uv?.getDressing()?.get(i)?.getDescription() ?: "")
            weather.setColdRisk(uv?.getColdRisk()?.get(i)?.getDescription() ?: "")
        }

        response.getProbabilities()?.let {
            (it[i]?.getAverage() as Float?)?.let { weather.setProbability((it * 100).roundToInt().toString() + "%") }
        }

        // Both lists are asserted non-null and must reach index i. The temperature text and
        // weather code set above from conditions are replaced by the early entry's values.
        val earlyConditions = response.getEarlyConditions()!!
        val lateConditions = response.getLateConditions()!!
        earlyConditions[i].let {
            weather.setDate(synchronized(dateFormat) { dateFormat.parse(it.getValue()) })
            weather.setTemperature(it.getValueObject() as CharSequence)
            weather.setWeatherCode(AirQualityKeys.lookup(it.getValueObject() as String))
        }
        lateConditions[i].let {
            weather.setDate(synchronized(dateFormat) { dateFormat.parse(it.getValue()) })
            weather.setCalendar(Calendar.getInstance().apply{timeInMillis = weather.getDate()!!.time})
            weather.setHumidity(it.getValueObject() as CharSequence)
            weather.setLateWeatherCode(AirQualityKeys.lookup(it.getValueObject() as String))
        }

        return weather
    }

    /**
     * Builds hourly row i from ApiResponse. Unlike the forecast builders, its winds entry carries
     * direction and speed directly, and the temperature is a single value, not a low/high pair.
     */
    fun buildItem(response: ApiResponse, i: Int) : WeatherDetail {
        val detail = WeatherDetail()
        response.getConditions()!![i].let {
            detail.setDate(synchronized(dateFormat) { dateFormat.parse(it.getValue()) })
            detail.setCalendar(Calendar.getInstance().apply{timeInMillis = detail.getDate()!!.time})
            // The hour is read in the default time zone's 24-hour clock, e.g. 14 for 14:05, and a
            // fixed decoded suffix is appended.
            detail.setHour(detail.getCalendar()!![Calendar.HOUR_OF_DAY].toString() + StringDecoder.decodeString(byteArrayOf(), 40))
            detail.setConditionText(it.getValueObject() as CharSequence)
            detail.setWeatherCode(AirQualityKeys.lookup(it.getValueObject() as String)) }
        response.getWinds()!![i].let {
            detail.setWindDirection(TimeHelper.instance.windDirectionText(it.getDirection()))
            detail.setWindLevel(TimeHelper.instance.windLevelText(it.getSpeed()))
            detail.setWindSpeed(TimeHelper.instance.windSpeedText(it.getSpeed())); }
        // The rounded temperature is also saved as text because temperatureRange parses that text
        // back into an integer.
        val temperature = response.getTemperatures()!![i].getValueObject()!!
        detail.setTemperature(temperature.roundToInt())
        detail.setTemperatureText(toText(detail.getTemperature()))

        return detail
    }

    /**
     * The single Int-to-String conversion, so temperatureRange's parseInt gets back exactly the
     * number that was written.
     */
    fun toText(i: Int) = i.toString()

    /**
     * The row count comes from conditions, and null conditions give an empty group. The raw
     * response is kept as the group's source.
     */
    fun toGroup(response: ApiResponse) : WeatherGroup {
        val group = WeatherGroup()

        // time slice
        val slices = response.getConditions()?.size ?: 0
        val records = ArrayList<WeatherDetail>(slices)
        group.setRecords(records)
        group.setDescription(response.getDescription())
        for (i in 0..slices - 1) {
            records.add(buildItem(response, i))
        }
        group.setSource(response)

        return group
    }

    /**
     * Same as temperatureRange, under another name.
     */
    fun rangeOf(group: WeatherGroup): Pair<String, String> = temperatureRange(group)

    /**
     * Scans the group's rows for the lowest and highest temperatureText, e.g. "3", "-1" and "5"
     * give ("-1", "5"). Text that is not an integer makes parseInt throw NumberFormatException.
     */
    fun temperatureRange(group: WeatherGroup): Pair<String, String> {
        if (group.getRecords().isNullOrEmpty()) {
            // With no rows, a fixed pair of decoded strings is returned in place of numbers.
            return Pair(StringDecoder.decodeString(byteArrayOf(), 145), StringDecoder.decodeString(byteArrayOf(), 217))
        }

        // Min and max both start at the first row, which the loop visits again without effect, so
        // one row gives a pair of equal values.
        var max = Integer.parseInt(group.getRecords()?.get(0)?.getTemperatureText().toString())
        var min = max
        group.getRecords()?.forEach {
            val number = Integer.parseInt(it.getTemperatureText().toString())
            if (number > max) {
                max = number
            }
            if (number < min) {
                min = number
            }
        }
        return Pair(min.toString(), max.toString())
    }

    /**
     * Turns entry i of either the early or the late conditions into a row with its raw date text,
     * parsed date, calendar, condition text and looked-up weather code.
     */
    private fun buildSample(response: ForecastResponse, early: Boolean, i: Int): WeatherDetail {

        val detail = WeatherDetail()

        val source = if (early) response.getEarlyConditions() else response.getLateConditions()
        source!![i].let {
            detail.setDateText(it.getValue())
            detail.setDate(synchronized(dateFormat) { dateFormat.parse(it.getValue()) })
            detail.setCalendar(Calendar.getInstance().apply{timeInMillis = detail.getDate()!!.time})
            detail.setConditionText(it.getValueObject() as CharSequence)
            detail.setWeatherCode(AirQualityKeys.lookup(it.getValueObject() as String))

        }
        
        return detail
    }

    fun toWeatherList(response: ForecastResponse): List<Weather> = buildPeriods(response)

    /**
     * One Weather per conditions entry, in list order. Null conditions give an empty list.
     */
    fun buildPeriods(response: ForecastResponse): List<Weather> {
        val weathers = mutableListOf<Weather>()
        val size = response.getConditions()?.size ?: 0
        for (i in 0..size - 1) {
            weathers.add(buildPeriod(response, i))
        }
        return weathers
    }

    /**
     * The three lists are sized by conditions and attached to the report before the loops fill
     * them in place. The report then keeps the raw response as its source.
     */
    fun toReport(response: ForecastResponse): BaseLogger {
        val report = BaseLogger()

        val conditions = response.getConditions()
        val size = conditions?.size ?: 0
        val records = ArrayList<WeatherDetail>(size)
        val samples = ArrayList<WeatherDetail>(size)
        val reports = ArrayList<WeatherDetail>(size)
        report.setRecords(records)
        report.setEarlySamples(samples)
        report.setLateSamples(reports)

        // The three passes use the same index range, so the records, early samples and late
        // samples line up by position.
        for (i in 0..size - 1) {
            records.add(buildRecord(response, i))
        }

        for (i in 0..size - 1) {
            samples.add(buildSample(response, true, i))
        }
        for (i in 0..size - 1) {
            reports.add(buildSample(response, false, i))
        }

        report.setSource(response)

        return report
    }

    // the same mappings under the names the home weather view model uses
    fun toListItems(response: ForecastResponse): List<Weather> = toWeatherList(response)
    /**
     * These methods hand their argument straight to the mapping shown above them and return its
     * result unchanged.
     */
    fun toItemBinding(response: ForecastResponse): BaseLogger = toReport(response)
    fun toWeather(response: ApiResponse): WeatherGroup = toGroup(response)
    fun toDetailItem(item: DetailItem): WeatherDetail = toRecord(item)

    /** The weather now for the widget, under the name the widget view model uses. */
    fun map(item: DetailItem): WeatherDetail = toRecord(item)

    /**
     * Builds the current-conditions row from one DetailItem. Unlike the list builders it reads no
     * parallel lists, and only the air-quality values may be null.
     */
    fun toRecord(item: DetailItem): WeatherDetail {
        val detail = WeatherDetail()

        detail.setTemperature(item.getTemperature().roundToInt())
        detail.setTemperatureText(toText(detail.getTemperature()))
        detail.setConditionText(item.getConditionText())
        detail.setWeatherCode(item.getWeatherCode())
        // The ratio is a fraction, so 0.456 gives 45.6, which rounds to 46 and "46%".
        detail.setPercentage((item.getRatio() * 100).roundToInt().toString() + "%")
        // The distance is divided by 1000 before formatting, e.g. 2500 becomes 2.5, and a fixed
        // decoded suffix is appended.
        detail.setDistanceText(numberFormat.format((item.getDistance() / 1000f)) + StringDecoder.decodeString(byteArrayOf(), 105))
        detail.setWindDirection(TimeHelper.instance.windDirectionText(item.getWind().getDirection()))
        detail.setWindLevel(TimeHelper.instance.windLevelText(item.getWind().getSpeed()))
        detail.setWindSpeed(TimeHelper.instance.windSpeedText(item.getWind().getSpeed()))
        detail.setScore(item.getScore().toString())

        val aq = item.getAirQuality().let {
            it.getValues()
        }

        // Missing air-quality values give 0, and the level text is still derived from that 0.
        detail.setAirQuality(aq?.getValue()?.roundToInt() ?: 0)
        detail.setAirQualityLevel(TimeHelper.instance.airQualityText(detail.getAirQuality()))
        // Ultraviolet text comes from the numeric index through indexText, while the other four
        // indices use their own description with an empty fallback.
        detail.setUltraviolet(TimeHelper.instance.indexText(item.getIndices().getUltraviolet().getIndex()))
        detail.setComfort(item.getIndices().getComfort().getDescription()?: "")
        detail.setCarWashing(item.getIndices().getCarWashing().getDescription()?: "")
        detail.setDressing(item.getIndices().getDressing().getDescription()?: "")
        detail.setColdRisk(item.getIndices().getColdRisk().getDescription()?: "")
        
        return detail
    }
}
