/*
 * Fronts DataRepository for the weather view models. The three mapped streams turn the store's
 * Optional states into ItemResult through toItemResult, while the State functions hand back the
 * raw Optional streams. Every fetch passes its coordinates on longitude first, and the record and
 * group fetches reuse the detail and forecast fetches, since their type names alias the same
 * models.
 */
package app.weather.data.source.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.startup.result.Optional
import app.weather.common.core.base.state.ItemResult
import app.weather.data.source.remote.response.forecast.GroupData
import app.weather.data.source.remote.response.forecast.RecordData
import app.weather.data.source.remote.response.forecast.ReportData
import app.weather.model.ApiResponse
import app.weather.model.DetailEnvelope
import app.weather.model.PrecipitationForecast
import app.weather.model.RealtimeWeather
import io.reactivex.rxjava3.core.Observable
import weather.api.service.repository.DataRepository

/**
 * The weather store as the home and city-detail view models read it: the weather now, the coming hours
 * and the coming days, and the cache-first fetches of a place by latitude, longitude and city id.
 */
object WeatherRepository {

    /**
     * Transformations.map runs toItemResult on each value the entry stream posts, but only while
     * recordLive has an active observer.
     */
    val recordLive: LiveData<ItemResult<RecordData>> =
        Transformations.map(DataRepository.getEntryLiveData()) { toItemResult(it) }

    val groupLive: LiveData<ItemResult<GroupData>> =
        Transformations.map(DataRepository.getDetailLiveData()) { toItemResult(it) }

    val reportLive: LiveData<ItemResult<ReportData>> =
        Transformations.map(DataRepository.getListLiveData()) { toItemResult(it) }

    fun detailState(): LiveData<Optional<RealtimeWeather>> = DataRepository.getEntryLiveData()

    fun weatherState(): LiveData<Optional<ApiResponse>> = DataRepository.getListLiveData()

    fun forecastState(): LiveData<Optional<DetailEnvelope>> = DataRepository.getDetailLiveData()

    // The store's fetches take the longitude first.
    fun fetchPrecipitation(lat: String, lng: String, cityId: String): Observable<PrecipitationForecast> =
        DataRepository.fetchItemCached(lng, lat, cityId)

    fun fetchDetail(lat: String, lng: String, cityId: String): Observable<RealtimeWeather> =
        DataRepository.fetchEntryCached(lng, lat, cityId)

    fun fetchWeather(lat: String, lng: String, cityId: String): Observable<ApiResponse> =
        DataRepository.fetchListCached(lng, lat, cityId)

    fun fetchForecast(lat: String, lng: String, cityId: String): Observable<DetailEnvelope> =
        DataRepository.fetchDetailCached(lng, lat, cityId)

    /**
     * RecordData aliases RealtimeWeather, so the detail fetch's Observable is returned unchanged.
     */
    fun fetchRecord(lat: String, lng: String, cityId: String): Observable<RecordData> = fetchDetail(lat, lng, cityId)

    /**
     * GroupData and DetailEnvelope both alias DailyDetails, so this is the forecast fetch.
     */
    fun fetchGroup(lat: String, lng: String, cityId: String): Observable<GroupData> = fetchForecast(lat, lng, cityId)

    fun refreshAll() = DataRepository.refreshAll()

    fun reload() = refreshAll()

    /**
     * Present maps to Success; Loading maps to Loading with count 0; Named and Empty map to Error
     * with count 0, carrying the name or the reason's text, null when Empty has no reason.
     */
    private fun <T> toItemResult(state: Optional<T>): ItemResult<T> = when (state) {
        is Optional.Present -> ItemResult.Success(state.value)
        is Optional.Loading -> ItemResult.Loading()
        is Optional.Named -> ItemResult.Error(state.name)
        is Optional.Empty -> ItemResult.Error(state.reason?.toString())
    }
}
