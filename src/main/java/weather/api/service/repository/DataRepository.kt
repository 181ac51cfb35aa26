package weather.api.service.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.feature.weather.location.LocationRepository
import app.core.log.AppLog
import app.db.dao.KvEntity
import app.db.dao.SettingsStore
import app.startup.result.Optional
import app.strings.builder.StringAppender
import app.weather.model.DailyEnvelope
import app.weather.model.DailyValue
import app.weather.model.DetailEnvelope
import app.weather.model.HourlyEnvelope
import app.weather.model.MinutelyEnvelope
import app.weather.model.MinutelyForecast
import app.weather.model.PrecipitationForecast
import app.weather.model.RealtimeEnvelope
import app.weather.model.RealtimeValue
import app.weather.model.RealtimeWeather
import app.weather.model.ApiResponse
import app.weather.model.SyncResult
import com.app.util.ObjectConverter
import com.app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import weather.api.service.WeatherService
import weather.api.service.client.ApiClient

/**
 * Data repository: central coordinator of data acquisition and distribution.
 *
 * Responsibilities:
 * - Fetch data from network via RxJava
 * - Write results to internal observable state
 * - Persist data to local key-value store
 * - Provide LiveData getters for UI consumption
 */
object DataRepository {

    // ==================== Internal state holders ====================

    /** Chart data state */
    private val itemState = MutableLiveData<Optional<PrecipitationForecast>>(
        Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 137))
    )

    /** Entry state */
    private val entryState = MutableLiveData<Optional<RealtimeWeather>>(
        Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 169))
    )

    /** Aggregated list state */
    private val listState = MutableLiveData<Optional<ApiResponse>>(
        Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 70))
    )

    /** Detail state */
    private val detailState = MutableLiveData<Optional<DetailEnvelope>>(
        Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 26))
    )

    // Decoded key strings that are never read
    private val KEY_ITEM = StringDecoder.decodeString(byteArrayOf(), 35)
    private val KEY_ENTRY = StringDecoder.decodeString(byteArrayOf(), 61)
    private val KEY_LIST = StringDecoder.decodeString(byteArrayOf(), 252)
    private val KEY_DETAIL = StringDecoder.decodeString(byteArrayOf(), 130)

    // ==================== Network data fetching (RxJava) ====================

    /**
     * Fetch entry data from the network.
     */
    fun fetchEntry(lnglat: String, key: String, entryType: String): Observable<RealtimeWeather> {
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 219, builder, lnglat)
        AppLog.d(builder.append(StringDecoder.decodeString(byteArrayOf(), 167)).append(key).toString())
        return weatherService().getEntry(lnglat, key)
            .map { response -> unwrapCacheEntry(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { entry -> storeEntryAndSync(entryType, entry) }
            .doOnError { error -> postEntryFailure(error) }
    }

    /**
     * Fetch chart data from the network.
     */
    fun fetchItem(area: String, key: String, dataType: String): Observable<PrecipitationForecast> {
        return weatherService().getItem(area, key)
            .map { response -> unwrapDetail(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { data -> storeItemAndSync(dataType, data) }
            .doOnError { error -> postItemFailure(error) }
    }

    /**
     * Fetch a list of aggregated data from the network.
     */
    fun fetchList(apiKey: String, extra: String, cacheType: String): Observable<ApiResponse> {
        return weatherService().getList(apiKey, extra)
            .map { response -> unwrapEntry(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { data -> storeListAndSync(cacheType, data) }
            .doOnError { error -> postListFailure(error) }
    }

    /**
     * Fetch detailed data from the network.
     */
    fun fetchDetail(apiKey: String, locationId: String, detailKey: String): Observable<DetailEnvelope> {
        return weatherService().getDetail(apiKey, locationId)
            .map { response -> unwrapDetailEntry(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { data -> storeDetailAndSync(detailKey, data) }
            .doOnError { error -> postDetailFailure(error) }
    }

    // ==================== State-update helpers ====================

    /** Publish a fetched item and write it to the local cache */
    private fun storeItemAndSync(itemKey: String, data: PrecipitationForecast) {
        publishItem(data)
        syncItem(itemKey)
    }

    /** Publish a fetched entry and write it to the local cache */
    private fun storeEntryAndSync(entryKey: String, data: RealtimeWeather) {
        publishEntry(data)
        syncEntry(entryKey)
    }

    /** Publish a fetched list and write it to the local cache */
    private fun storeListAndSync(listKey: String, data: ApiResponse) {
        publishList(data)
        syncListItem(listKey)
    }

    /** Publish a fetched detail and write it to the local cache */
    private fun storeDetailAndSync(detailKey: String, data: DetailEnvelope) {
        publishDetail(data)
        syncDetail(detailKey)
    }

    private fun publishItem(value: PrecipitationForecast) {
        itemState.value = Optional.Present(value)
    }

    private fun publishEntry(value: RealtimeWeather) {
        entryState.value = Optional.Present(value)
    }

    private fun publishList(value: ApiResponse) {
        listState.value = Optional.Present(value)
    }

    private fun publishDetail(value: DetailEnvelope) {
        detailState.value = Optional.Present(value)
    }

    // ==================== Error-handling helpers ====================

    private fun postItemError(error: Throwable) {
        // On error, publish an error state
        itemState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 71))
    }

    private fun postEntryError(error: Throwable) {
        entryState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 197))
    }

    private fun postListFailure(error: Throwable) {
        listState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 75))
    }

    private fun postDetailFailure(error: Throwable) {
        detailState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 57))
    }

    private fun postItemFailure(error: Throwable) {
        itemState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 103))
    }

    private fun postEntryFailure(error: Throwable) {
        entryState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 6))
    }

    // ==================== Loading-state helpers ====================

    private fun showEntryLoading(disposable: Disposable) {
        entryState.postValue(Optional.Loading())
    }

    private fun showDetailLoading(disposable: Disposable) {
        detailState.postValue(Optional.Loading())
    }

    private fun showEntryLoadingAsync(disposable: Disposable) {
        listState.postValue(Optional.Loading())
    }

    // ==================== Cache-first fetch methods ====================

    /**
     * Cache-first entry fetch; serves from local cache when available.
     */
    fun fetchEntryCached(cacheKey: String, lnglat: String, entryKey: String): Observable<RealtimeWeather> {
        return getCachedEntry(entryKey)
            .flatMap { cacheInfo ->
                loadEntryWithCache(cacheKey, lnglat, entryKey, cacheInfo)
            }
    }

    /**
     * Cache-first item fetch; serves cached data before network.
     */
    fun fetchItemCached(cacheKey: String, lnglat: String, itemKey: String): Observable<PrecipitationForecast> {
        return getCachedItem(itemKey)
            .flatMap { cacheInfo ->
                loadItemWithCache(cacheKey, lnglat, itemKey, cacheInfo)
            }
    }

    /**
     * Cache-first list fetch.
     */
    fun fetchListCached(cacheKey: String, lnglat: String, listKey: String): Observable<ApiResponse> {
        return getCachedEntryByKey(listKey)
            .flatMap { cacheInfo ->
                loadListWithCache(cacheKey, lnglat, listKey, cacheInfo)
            }
    }

    /**
     * Cache-first detail fetch.
     */
    fun fetchDetailCached(apiKey: String, locationId: String, detailKey: String): Observable<DetailEnvelope> {
        return getCachedDetail(detailKey)
            .flatMap { cacheInfo ->
                loadDetailWithCache(apiKey, locationId, detailKey, cacheInfo)
            }
    }

    // ==================== Cache-hit / cache-miss helpers ====================

    /**
     * Load entry from cache if available, otherwise fetch from network.
     */
    private fun loadEntryWithCache(
        cacheKey: String,
        lnglat: String,
        entryKey: String,
        cacheInfo: KvEntity
    ): Observable<RealtimeWeather> {
        // Check if cached data is valid and not expired
        if (cacheInfo.keyName.isNullOrEmpty() || cacheInfo.textValue.isNullOrEmpty()
            || System.currentTimeMillis() - cacheInfo.updatedAtValue >= CACHE_TIMEOUT_MS
        ) {
            // Cache miss or expired — go to network
            return fetchEntry(cacheKey, lnglat, entryKey)
        }

        // Cache hit — emit the cached entry
        return Observable.just(ObjectConverter.fromJson(cacheInfo.textValue, RealtimeWeather::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showEntryLoading(disposable) }
            .doOnNext { entry -> publishEntry(entry) }
            .doOnError { error -> postEntryError(error) }
    }

    /**
     * Load item from cache if available, otherwise fetch from network.
     */
    private fun loadItemWithCache(
        cacheKey: String,
        lnglat: String,
        itemKey: String,
        cacheInfo: KvEntity
    ): Observable<PrecipitationForecast> {
        if (cacheInfo.keyName.isNullOrEmpty() || cacheInfo.textValue.isNullOrEmpty()
            || System.currentTimeMillis() - cacheInfo.updatedAtValue >= CACHE_TIMEOUT_MS
        ) {
            return fetchItem(cacheKey, lnglat, itemKey)
        }

        return Observable.just(ObjectConverter.fromJson(cacheInfo.textValue, PrecipitationForecast::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { entry -> publishItem(entry) }
            .doOnError { error -> postItemError(error) }
    }

    /**
     * Load list from cache if available, otherwise fetch from network.
     */
    private fun loadListWithCache(
        cacheKey: String,
        lnglat: String,
        listKey: String,
        cacheInfo: KvEntity
    ): Observable<ApiResponse> {
        if (cacheInfo.keyName.isNullOrEmpty() || cacheInfo.textValue.isNullOrEmpty()
            || System.currentTimeMillis() - cacheInfo.updatedAtValue >= CACHE_TIMEOUT_MS
        ) {
            return fetchList(cacheKey, lnglat, listKey)
        }

        return Observable.just(ObjectConverter.fromJson(cacheInfo.textValue, ApiResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showEntryLoadingAsync(disposable) }
            .doOnNext { entry -> publishList(entry) }
            .doOnError { error -> postListError(error) }
    }

    /**
     * Load detail from cache if available, otherwise fetch from network.
     */
    private fun loadDetailWithCache(
        apiKey: String,
        locationId: String,
        detailKey: String,
        cacheInfo: KvEntity
    ): Observable<DetailEnvelope> {
        if (cacheInfo.keyName.isNullOrEmpty() || cacheInfo.textValue.isNullOrEmpty()
            || System.currentTimeMillis() - cacheInfo.updatedAtValue >= CACHE_TIMEOUT_MS
        ) {
            return fetchDetail(apiKey, locationId, detailKey)
        }

        return Observable.just(ObjectConverter.fromJson(cacheInfo.textValue, DetailEnvelope::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showDetailLoading(disposable) }
            .doOnNext { entry -> publishDetail(entry) }
            .doOnError { error -> postDetailError(error) }
    }

    // ==================== Manual sync methods ====================

    /** Sync chart data to local cache */
    fun syncItem(itemKey: String) {
        if (itemKey.isNullOrEmpty()) {
            return
        }
        val data = itemState.value?.value ?: return
        SettingsStore.kvDao()
            .insert(StringDecoder.decodeString(byteArrayOf(), 206) + itemKey, data)
            .subscribeBy(onSuccess = {})
    }

    /** Sync detail data to local cache */
    fun syncDetail(detailKey: String) {
        if (detailKey.isNullOrEmpty()) {
            return
        }
        val data = detailState.value?.value ?: return
        SettingsStore.kvDao()
            .insert(StringDecoder.decodeString(byteArrayOf(), 72) + detailKey, data)
            .subscribeBy(onSuccess = {})
    }

    /** Sync list data to local cache */
    fun syncListItem(listKey: String) {
        if (listKey.isNullOrEmpty()) {
            return
        }
        val data = listState.value?.value ?: return
        SettingsStore.kvDao()
            .insert(StringDecoder.decodeString(byteArrayOf(), 214) + listKey, data)
            .subscribeBy(onSuccess = {})
    }

    /** Sync entry data to local cache */
    fun syncEntry(entryKey: String) {
        if (entryKey.isNullOrEmpty()) {
            return
        }
        val data = entryState.value?.value ?: return
        SettingsStore.kvDao()
            .insert(StringDecoder.decodeString(byteArrayOf(), 6) + entryKey, data)
            .subscribeBy(onSuccess = {})
    }

    // ==================== Location-aware refresh ====================

    /**
     * Location-aware data refresh.
     * Builds the cache-first entry request for each location emitted by LocationRepository.
     */
    fun refreshAll() {
        LocationRepository.loadSingleFlow()
            .subscribeOn(Schedulers.io())
            .subscribeBy { location ->
                if (location != null) {
                    fetchEntryCached(location.adcode, location.lng, location.lat)
                }
            }
    }

    // ==================== Clear all state ====================

    /** Reset entry, list and detail state */
    fun clearAll() {
        entryState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 252))
        listState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 28))
        detailState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 231))
    }

    // ==================== LiveData getters (for UI consumption) ====================

    fun getItemLiveData(): LiveData<Optional<PrecipitationForecast>> = itemState
    fun getEntryLiveData(): LiveData<Optional<RealtimeWeather>> = entryState
    fun getListLiveData(): LiveData<Optional<ApiResponse>> = listState
    fun getDetailLiveData(): LiveData<Optional<DetailEnvelope>> = detailState

    // The same states under the names the notification, widgets and workers read.
    @get:JvmName("entryLiveDataValue")
    val entryLiveData: LiveData<Optional<RealtimeWeather>> get() = entryState
    @get:JvmName("listLiveDataValue")
    val listLiveData: LiveData<Optional<ApiResponse>> get() = listState
    @get:JvmName("detailLiveDataValue")
    val detailLiveData: LiveData<Optional<DetailEnvelope>> get() = detailState

    // ==================== Local cache retrieval ====================

    /** Retrieve cached entry from local store */
    fun getCachedEntry(keyName: String): Observable<KvEntity> {
        return SettingsStore.kvDao()
            .findByKey(StringDecoder.decodeString(byteArrayOf(), 181) + keyName)
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
    }

    /** Retrieve cached item from local store */
    fun getCachedItem(keyName: String): Observable<KvEntity> {
        return SettingsStore.kvDao()
            .findByKey(StringDecoder.decodeString(byteArrayOf(), 138) + keyName)
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
    }

    /** Retrieve cached detail from local store */
    fun getCachedDetail(keyName: String): Observable<KvEntity> {
        return SettingsStore.kvDao()
            .findByKey(StringDecoder.decodeString(byteArrayOf(), 56) + keyName)
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
    }

    /** Retrieve cached list from local store */
    fun getCachedEntryByKey(keyName: String): Observable<KvEntity> {
        return SettingsStore.kvDao()
            .findByKey(StringDecoder.decodeString(byteArrayOf(), 193) + keyName)
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
    }

    // ==================== Data-extraction layers ====================

    /**
     * Verifies the envelope status and the nested forecast status, then returns the forecast.
     */
    private fun unwrapDetail(response: MinutelyEnvelope<*>): PrecipitationForecast {
        if (response.status != StringDecoder.decodeString(byteArrayOf(), 50)) {
            throw RuntimeException()
        }
        val mnlayer = response.data as MinutelyForecast<*>?
        val minutely = mnlayer?.minutely as PrecipitationForecast?
        if (minutely?.status != StringDecoder.decodeString(byteArrayOf(), 112)) {
            throw RuntimeException()
        }
        return (response.data as MinutelyForecast<*>).minutely as PrecipitationForecast
    }

    /**
     * Verifies the envelope status and the nested detail status, then returns the detail.
     */
    private fun unwrapDetailEntry(response: DailyEnvelope<*>): DetailEnvelope {
        if (response.status != StringDecoder.decodeString(byteArrayOf(), 75)) {
            throw RuntimeException()
        }
        val l2Layer = response.data as DailyValue<*>?
        val l3Layer = l2Layer?.data as DetailEnvelope?
        if (l3Layer?.status != StringDecoder.decodeString(byteArrayOf(), 35)) {
            throw RuntimeException()
        }
        return (response.data as DailyValue<*>).data as DetailEnvelope
    }

    /**
     * Verifies the envelope status and the nested list status, then returns the list
     * with the envelope's flags copied onto it.
     */
    private fun unwrapEntry(response: HourlyEnvelope<*>): ApiResponse {
        if (response.status != StringDecoder.decodeString(byteArrayOf(), 108)) {
            throw RuntimeException()
        }
        val optLayer = response.data as SyncResult<*>?
        val listEntryLayer = optLayer?.data as ApiResponse?
        if (listEntryLayer?.status != StringDecoder.decodeString(byteArrayOf(), 238)) {
            throw RuntimeException()
        }
        val entry = (response.data!! as SyncResult<*>).data as ApiResponse
        // Copy the envelope's flags onto the list
        entry?.dirtyFlags = response.dirtyFlags
        return entry
    }

    /**
     * Verifies the envelope status and the nested realtime status, then returns the realtime data.
     */
    private fun unwrapCacheEntry(response: RealtimeEnvelope<*>): RealtimeWeather {
        if (response.status != StringDecoder.decodeString(byteArrayOf(), 132)) {
            throw RuntimeException()
        }
        val optLayer = response.data as RealtimeValue<*>?
        val kvLayer = optLayer?.data as RealtimeWeather?
        if (kvLayer?.status != StringDecoder.decodeString(byteArrayOf(), 48)) {
            throw RuntimeException()
        }
        return (response.data as RealtimeValue<*>).data as RealtimeWeather
    }

    // ==================== Private infrastructure ====================

    /** Service factory for network calls */
    private fun weatherService(): WeatherService {
        return ApiClient.createWeatherService()
    }

    /** 2-hour cache timeout constant */
    private const val CACHE_TIMEOUT_MS = 3600L * 1000L * 2L

    // ==================== Additional error handlers ====================

    private fun postListError(error: Throwable) {
        listState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 185))
    }

    private fun postDetailError(error: Throwable) {
        detailState.value = Optional.Empty(StringDecoder.decodeString(byteArrayOf(), 70))
    }

}
