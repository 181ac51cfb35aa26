package i1Il1I1ili.IIii111.I11LllILLI.I11LllILLI.iLLiliL1L.iIi1LlllLI

import app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger.WeatherForecast
import app.weather.data.remote.api.model.response.forecast.DailyDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** Turns the daily forecast into one WeatherForecast a day. */
object RangeUtils {
    private const val DAY_PATTERN = "yyyy-MM-dd"

    /** One item a day of the air-quality list: its date and the day's average AQI, with the day's sky and temperature. */
    @JvmStatic
    fun toWeatherList(daily: DailyDetails): List<WeatherForecast> {
        val skycons = daily.skycons().orEmpty()
        val temperatures = daily.temperatures().orEmpty()
        return daily.airQuality()?.aqi.orEmpty().mapIndexed { i, day ->
            WeatherForecast(parseDay(day.date)).apply {
                aqiValue = day.avg.chinaValue().roundToInt()
                skycons.getOrNull(i)?.value?.let { weatherCode = it }
                temperatures.getOrNull(i)?.let { avgTemperature = it.avg.roundToInt() }
            }
        }
    }

    /**
     * One item a day of the daily sky list for the calendar: its date, its sky code (region, the icon key),
     * and the day's high (count) and low (code) temperatures.
     */
    @JvmStatic
    fun toForecasts(daily: DailyDetails): List<WeatherForecast> {
        val temperatures = daily.temperatures().orEmpty()
        return daily.skycons().orEmpty().filterNotNull().mapIndexed { i, sky ->
            val temperature = temperatures.getOrNull(i)
            WeatherForecast(
                parseDay(sky.date),
                sky.value.orEmpty(),
                temperature?.min?.roundToInt() ?: 0,
                temperature?.max?.roundToInt() ?: 0
            )
        }
    }

    /** The day of an API date ("2024-05-01T00:00+08:00" or "2024-05-01"); now when it can't be read. */
    @JvmStatic
    fun parseDay(date: String?): Date {
        if (date == null || date.length < DAY_PATTERN.length) return Date()
        return try {
            SimpleDateFormat(DAY_PATTERN, Locale.US).parse(date.substring(0, DAY_PATTERN.length)) ?: Date()
        } catch (e: ParseException) {
            Date()
        }
    }
}
