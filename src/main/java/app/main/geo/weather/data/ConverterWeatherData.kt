package app.main.geo.weather.data

import app.main.geo.weather.model.remote.entity.DetailResult
import app.main.geo.weather.model.remote.entity.EntryResult
import app.main.geo.weather.model.remote.entity.ListResult
import app.weather.model.ApiResponse

/** Turns the fetched current, hourly and daily results into the values the sync worker combines. */
class ConverterWeatherData {

    /** One day's low and high. */
    class DayPart(val date: String, val tmin: Double, val tmax: Double)

    /** The days of a forecast, in order. */
    class DayParts(val items: List<DayPart>?) {
        fun isEmpty(): Boolean = items.isNullOrEmpty()
    }

    fun getTemp(entry: EntryResult): RealWeather =
        RealWeather(entry.getTemperature(), entry.getWeatherCode(), entry.getConditionText())

    fun getGroup(list: ListResult): List<ApiResponse.Slot<Double>> = list.getTemperatures().orEmpty()

    fun getParts(detail: DetailResult): DayParts? =
        DayParts(detail.temperatures()?.filterNotNull()?.map { DayPart(it.date, it.min, it.max) })
}
