package app.geo.base

import app.weather.model.ApiResponse

/** The coming hours' weather: one record per slot, the reply's description and the reply itself. */
class WeatherGroup {
    private var records: List<WeatherDetail>? = null
    private var description: String? = null
    private var source: ApiResponse? = null

    fun getRecords(): List<WeatherDetail>? = records
    /** The records, as the hours views read them. */
    val items: List<WeatherDetail>? get() = records
    val list: List<WeatherDetail>? get() = records
    fun setRecords(records: List<WeatherDetail>?) { this.records = records }
    fun getDescription(): String? = description
    fun setDescription(description: String?) { this.description = description }
    fun summary(): CharSequence = description ?: ""
    fun notice(): CharSequence = summary()
    fun items(): List<WeatherDetail>? = records
    fun getSource(): ApiResponse? = source
    fun setSource(source: ApiResponse?) { this.source = source }
}
