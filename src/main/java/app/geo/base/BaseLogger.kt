package app.geo.base

import app.weather.model.ForecastResponse

/** The coming days' forecast: one record per day, the day-time and night-time samples and the reply itself. */
class BaseLogger {
    private var records: List<WeatherDetail>? = null
    private var earlySamples: List<WeatherDetail>? = null
    private var lateSamples: List<WeatherDetail>? = null
    private var source: ForecastResponse? = null

    val items: List<WeatherDetail>? get() = records
    fun items(): List<WeatherDetail>? = records
    /** The icon a binding adapter last drew for the first day, 0 until one is drawn. */
    val sourceType: Int get() = records?.firstOrNull()?.sourceType ?: 0
    fun getRecords(): List<WeatherDetail>? = records
    fun setRecords(records: List<WeatherDetail>?) { this.records = records }
    fun getEarlySamples(): List<WeatherDetail>? = earlySamples
    fun setEarlySamples(samples: List<WeatherDetail>?) { this.earlySamples = samples }
    fun getLateSamples(): List<WeatherDetail>? = lateSamples
    fun setLateSamples(samples: List<WeatherDetail>?) { this.lateSamples = samples }
    fun getSource(): ForecastResponse? = source
    fun setSource(source: ForecastResponse?) { this.source = source }
}
