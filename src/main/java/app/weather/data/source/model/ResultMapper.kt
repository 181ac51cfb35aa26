package app.weather.data.source.model

import app.geo.base.Item
import app.geo.base.WeatherDetail
import app.geo.base.WeatherMapper
import app.weather.data.source.remote.response.forecast.GroupData
import app.weather.data.source.remote.response.forecast.RecordData
import app.weather.data.source.remote.response.forecast.ReportData

/** Maps the store's replies for the city detail: the weather now, the coming days and the coming hours. */
class ResultMapper {
    private val mapper = WeatherMapper()

    fun toRecord(data: RecordData): WeatherDetail = mapper.toRecord(data)

    fun toGroup(data: GroupData): Item = mapper.toReport(data)

    fun toReport(data: ReportData): WeatherReport = mapper.toGroup(data)
}
