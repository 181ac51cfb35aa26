/*
 * Holds the home weather page's view state as LiveData and drives its loads, spoken summary and
 * home-screen widget pin request. Two paths feed the screen. Fields mapped from the repository's
 * shared forecast, weather and detail state go through the page mapper, while loadWeather starts
 * four fetches for one location and writes their results into private MutableLiveData. Detail and
 * weather fetch results meet in mergeNotice. Store reads and writes are Singles observed on the
 * main thread, because their callbacks set LiveData values.
 */
package app.main.ui.pages.home.weather.viewmodel

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.app.util.StringDecoder
import com.braratra.LedWidgetProvider
import app.main.common.core.storage.prefs.AppHolder
import app.startup.result.Optional
import app.main.common.core.util.log.LogUtil
import app.geo.base.WeatherDetail as DetailItem
import app.main.data.weather.model.ItemBinding2
import app.main.data.weather.model.ListItem
import app.geo.base.WeatherMapper as PageRepository
import app.geo.base.TimeHelper
import app.geo.base.WeatherGroup as Weather
import app.weather.data.source.repository.WeatherRepository as ContentRepository
import app.core.feature.weather.location.LocationRepository
import app.main.data.weather.source.local.service.ConsentService
import app.main.data.weather.source.local.service.PinStore
import app.weather.model.ApiResponse
import app.main.data.weather.source.remote.response.ForecastResponse
import app.weather.model.LocationInfo
import app.weather.model.PrecipitationForecast
import app.main.ui.pages.home.media.ProfileData
import app.main.ui.pages.home.media.SpeechPlayer
import app.tracking.EventTracker
import app.fragment.binding.LoadingViewModel
import app.base.ui.toast.ToastHelper
import app.base.report.log.ext.report
import app.base.report.log.model.category.LogCategory
import app.text.append.impl.StringAppender
import jsonkit.core.convert.JsonConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date

/**
 * Open so a subclass can override prepare, which does nothing here. Every field is created at
 * construction except mergedDetail and combinedState, which are built on first access through
 * their getters.
 */
open class Resource : LoadingViewModel() {

    private val textData = MutableLiveData<String>()
    private val countData = MutableLiveData<Int>()

    /**
     * A plain string rather than LiveData, so changes made through setInputText are not pushed to
     * observers; callers read it with getInputText.
     */
    private var inputText = ""

    private val selectedIndexData = MutableLiveData<Int>()
    /**
     * Read-only view handed out by getSelectedIndex, so outside code can observe the index but
     * only setSelectedIndex writes it.
     */
    private val selectedIndex: LiveData<Int> = selectedIndexData
    /**
     * One mapper per view model turns forecast, weather and detail responses into list items,
     * bindings, weather groups and detail items.
     */
    private val pageRepository = PageRepository()

    private val precipitationData = MutableLiveData<PrecipitationForecast>()
    /**
     * Starts at 1.0f so an observer gets a scale before anything writes one.
     */
    private val scaleData = MutableLiveData(1.0f)
    private val enabledData = MutableLiveData<Boolean>()
    private val profileData = MutableLiveData<ProfileData>()

    private val eventData = MutableLiveData<Any>()
    private val consentService = ConsentService.getInstance()
    private val pinStore = PinStore.getInstance()

    private val refreshingData = MutableLiveData<Boolean>()
    private val refreshing: LiveData<Boolean> = refreshingData

    private val actionData = MutableLiveData<Any>()
    private val actionEvent: LiveData<Any> = actionData

    private val detailData = MutableLiveData<DetailItem>()

    /**
     * Built lazily, so its sources are attached only when getMergedDetail is first called. Its
     * value is whatever detailData holds when either source emits, and it does not observe
     * detailData itself. A new detailData value therefore shows up only on the next emission of
     * the detail state or the mapped weather.
     */
    private val mergedDetail by lazy {
        val data = MediatorLiveData<DetailItem>()

        // Republishes the current detail whenever the detail state or the weather changes.
        val observer = Observer<Any?> {
            data.value = detailData.value
        }

        data.addSource(ContentRepository.detailState(), observer)
        data.addSource(getWeather(), observer)
        data
    }

    private val itemBindingData = MutableLiveData<ItemBinding2>()
    /**
     * Starts with an empty list, so observers never get null before the first forecast fetch
     * writes a list.
     */
    private val listData = MutableLiveData<List<ListItem>>(ArrayList())

    /**
     * Recomputed from the repository's shared forecast state. Any state whose isSuccess is false
     * maps to null, so observers see null while that state is not a success. As with every
     * Transformations.map result, it updates only while observed.
     */
    private val mappedList: LiveData<List<ListItem>?> = Transformations.map(ContentRepository.forecastState()) { result ->
        toListItems(result)
    }

    /**
     * Same forecast state as mappedList, mapped to the header binding instead. buildBroadcastText
     * reads this value, so it is null unless something observes it.
     */
    private val itemBinding: LiveData<ItemBinding2?> = Transformations.map(ContentRepository.forecastState()) { result ->
        toItemBinding(result)
    }

    /**
     * Filled only by loadWeather's weather fetch and read by mergeNotice. It is separate from the
     * repository-mapped weather below.
     */
    private val weatherData = MutableLiveData<Weather>()

    private val weather: LiveData<Weather?> = Transformations.map(ContentRepository.weatherState()) { result ->
        toWeather(result)
    }

    /**
     * The lazy delegate gets a private JVM getter named getCombinedState, which would clash with
     * the public method of that name. The JvmName annotation renames that getter.
     */
    @get:JvmName("combinedStateLazy")
    private val combinedState by lazy { createCombinedState() }

    /**
     * The success value is cast to ForecastResponse. A success carrying another type throws
     * ClassCastException, and a null value throws at the !! operator.
     */
    private fun toListItems(result: Optional<*>): List<ListItem>? {
        return if (result.isSuccess()) {
            pageRepository.toListItems(result.value()!! as ForecastResponse)
        } else {
            null
        }
    }

    private fun createCombinedState(): LiveData<Optional<Any>> {
        val data = MediatorLiveData<Optional<Any>>()
        // Three Loading placeholders with empty messages. The observer below reads only index 0,
        // as the fallback for a null emission.
        val states = Array<Optional<Any>>(3) { Optional.Loading("") }

        // Publishes the latest state of any source, falling back to the initial placeholder.
        val observer = Observer<Optional<*>?> { state ->
            @Suppress("UNCHECKED_CAST")
            data.value = (state ?: states[0]) as Optional<Any>
        }

        data.addSource(ContentRepository.detailState(), observer)
        data.addSource(ContentRepository.weatherState(), observer)
        data.addSource(ContentRepository.forecastState(), observer)
        return data
    }

    /**
     * Same rule as toListItems, except the success value must be an ApiResponse.
     */
    private fun toWeather(result: Optional<*>): Weather? {
        return if (result.isSuccess()) {
            pageRepository.toWeather(result.value()!! as ApiResponse)
        } else {
            null
        }
    }

    private fun parseLocation(json: String): LocationInfo {
        return JsonConverter.fromJson(json, LocationInfo::class.java)
    }

    /**
     * Returns the descriptions of the first and last items, or null when the weather is null or
     * its list is empty. For items described A, B, C it returns (A, C); a single item gives the
     * same text twice.
     */
    private fun firstAndLastDescription(source: Weather?): Pair<String, String>? {
        if (source != null) {
            if (source.items()?.isEmpty() != true) {
                val first = source.items()!![0].description().toString()
                return first to source.items()!![source.items()!!.size - 1].description().toString()
            }
        }
        return null
    }

    /**
     * Parses each temperature's text as an Int, so non-numeric text throws NumberFormatException.
     * For temperatures 3, -1 and 5, min and max start at 3 and end at -1 and 5.
     */
    private fun temperatureRange(source: Weather?): Pair<Int, Int>? {
        if (source != null) {
            if (source.items()?.isEmpty() != true) {
                var min = Integer.parseInt(source.items()!![0].temperature().toString())
                var max = min
                source.items()?.forEach { item ->
                    val value = Integer.parseInt(item.temperature().toString())
                    if (value > max) {
                        max = value
                    }
                    if (value < min) {
                        min = value
                    }
                }
                return min to max
            }
        }
        return null
    }

    private fun toItemBinding(result: Optional<*>): ItemBinding2? {
        return if (result.isSuccess()) {
            pageRepository.toItemBinding(result.value()!! as ForecastResponse)
        } else {
            null
        }
    }

    /**
     * Does anything only when both weatherData and detailData hold values. loadWeather calls it
     * after each of the two fetches, so whichever arrives second performs the merge.
     */
    private fun mergeNotice() {
        val current = weatherData.value
        if (current != null) {
            LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 109) + current)
            val detail = detailData.value
            if (detail != null) {
                // Mutates the current detail, then publishes a copy made by duplicate, so
                // observers receive a different object from the one already held.
                detail.setNotice(current.notice())
                detailData.value = detail.duplicate()
                LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 90) + current)
            }
        }
    }

    fun getSelectedIndex(): LiveData<Int> {
        return selectedIndex
    }

    /**
     * Speaks nothing when buildBroadcastText returns empty text; a short toast is shown instead.
     * Otherwise the text is played with an empty completion callback.
     */
    fun playBroadcast() {
        val text = buildBroadcastText()
        if (text.isEmpty()) {
            ToastHelper.showShort(StringDecoder.decodeString(byteArrayOf(), 220))
            return
        }
        SpeechPlayer.getInstance().play(text) { }
    }

    fun reload() {
        ContentRepository.reload()
    }

    /**
     * Reads a stored string. Only when it is null or empty does it write a value, and it requests
     * the widget pin only after that write succeeds.
     */
    fun checkFirstLaunch(context: Context) {
        AppHolder.store().getString(StringDecoder.decodeString(byteArrayOf(), 218))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { value ->
                LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 47) + value)
                if (value.isNullOrEmpty()) {
                    AppHolder.store().putString(
                        StringDecoder.decodeString(byteArrayOf(), 57),
                        StringDecoder.decodeString(byteArrayOf(), 155)
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onSuccess = {
                            requestPinWidget(context)
                        })
                }
            })
    }

    /**
     * Returns empty text unless the first binding item, merged detail, selected location, mapped
     * weather and a description range are all present. Because the mapped LiveData update only
     * while observed, calling this with no observers attached yields empty text.
     */
    fun buildBroadcastText(): String {
        val current = weather.value
        val detail = getMergedDetail().value
        val binding = itemBinding.value
        val first = binding?.items()?.get(0)
        val range = firstAndLastDescription(current)

        if (first != null && detail != null) {
            if (LocationRepository.getSelectedLiveData().value != null && current != null && range != null) {
                // The selected location's value is cast to LocationInfo, and both !! operators
                // throw if the wrapped value is null.
                val location = LocationRepository.getSelectedLiveData().value!!.value()!! as LocationInfo
                val name = location.name()
                // The hour comes from formatting the current time with a decoded pattern and
                // parsing the result as an Int, so a non-numeric result throws
                // NumberFormatException.
                val hour = Integer.parseInt(
                    TimeHelper.format(
                        Date(System.currentTimeMillis()),
                        StringDecoder.decodeString(byteArrayOf(), 246)
                    )
                )

                // The greeting depends on whether the current hour is before 19.
                val buffer = StringBuffer()
                    .append(StringDecoder.decodeString(byteArrayOf(), 164))
                    .append(
                        if (hour >= 0 && hour < 19) StringDecoder.decodeString(byteArrayOf(), 105)
                        else StringDecoder.decodeString(byteArrayOf(), 52)
                    )
                    .append(
                        name + StringDecoder.decodeString(byteArrayOf(), 232) + first.primaryText() +
                                StringDecoder.decodeString(byteArrayOf(), 139) + first.secondaryText() +
                                StringDecoder.decodeString(byteArrayOf(), 247)
                    )

                val builder = StringBuilder()
                // The range holds descriptions, not temperatures. With ("Sunny", "Sunny") one
                // prefix and "Sunny" are appended. With ("Sunny", "Cloudy") a different prefix,
                // "Sunny", a fixed separator character and "Cloudy" are appended. Both cases end
                // with a comma.
                if (range.first == range.second) {
                    builder.append(StringDecoder.decodeString(byteArrayOf(), 243))
                    builder.append(range.first)
                } else {
                    builder.append(StringDecoder.decodeString(byteArrayOf(), 78))
                    builder.append(range.first)
                    builder.append('\u8f6c')
                    builder.append(range.second)
                }
                builder.append(',')

                // The leading empty string makes the + chain string concatenation whatever types
                // category and level return.
                return buffer.append(builder.toString())
                    .append("" + detail.category() + detail.level() + StringDecoder.decodeString(byteArrayOf(), 28) + detail.summary())
                    .toString()
            }
        }
        return ""
    }

    /**
     * The JSON is parsed inside map, before observeOn, so parsing runs on the store's emitting
     * thread and only the result is delivered on the main thread.
     */
    fun loadSavedLocation(): Single<LocationInfo> {
        return AppHolder.store().getString(StringDecoder.decodeString(byteArrayOf(), 154))
            .map { json -> parseLocation(json) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getRefreshing(): LiveData<Boolean> {
        return refreshing
    }

    fun getCountData(): MutableLiveData<Int> {
        return countData
    }

    fun getEventData(): MutableLiveData<Any> {
        return eventData
    }

    open fun prepare() {
    }

    /**
     * Each emission from the precipitation stream replaces precipitationData on the main thread;
     * the subscription is not kept by this class.
     */
    fun loadPrecipitation(location: LocationInfo) {
        val latitude = location.latitude()
        val longitude = location.longitude()
        val regionId = location.regionId()
        ContentRepository.fetchPrecipitation(latitude, longitude, regionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { forecast ->
                getPrecipitationData().value = forecast
            })
    }

    /**
     * Logs the location, then starts four independent fetches whose results can arrive in any
     * order. None of the subscriptions is stored, so a second call for another location can
     * overwrite values with late results from the first call.
     */
    fun loadWeather(location: LocationInfo) {
        val latitude = location.latitude()
        val longitude = location.longitude()
        val regionId = location.regionId()

        val builder = StringBuilder()
        builder.append(StringDecoder.decodeString(byteArrayOf(), 28))
        builder.append(location.address())
        StringAppender.appendDecoded(byteArrayOf(), 82, builder, latitude)
        StringAppender.appendDecoded(byteArrayOf(), 13, builder, longitude)
        LogUtil.d(builder.append(StringDecoder.decodeString(byteArrayOf(), 44)).append(regionId).toString())

        ContentRepository.fetchPrecipitation(latitude, longitude, regionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { forecast ->
                getPrecipitationData().value = forecast
            })

        // Maps the response to a detail item off the main thread, then stores it and tries the
        // notice merge.
        ContentRepository.fetchDetail(latitude, longitude, regionId)
            .map { response -> pageRepository.toDetailItem(response) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { detail ->
                LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 109) + detail)
                detailData.value = detail
                mergeNotice()
            })

        // Writes weatherData, which mergeNotice reads. The separately mapped weather field is not
        // touched by this call.
        ContentRepository.fetchWeather(latitude, longitude, regionId)
            .map { response -> pageRepository.toWeather(response) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                weatherData.value = result
                mergeNotice()
            })

        // One forecast feeds both outputs. The list is set first, so its observers run before the
        // binding changes.
        ContentRepository.fetchForecast(latitude, longitude, regionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { forecast ->
                val binding = pageRepository.toItemBinding(forecast)
                val list = pageRepository.toListItems(forecast)
                getListData().value = list
                itemBindingData.value = binding
            })
    }

    fun getTextData(): MutableLiveData<String> {
        return textData
    }

    fun getMappedList(): LiveData<List<ListItem>?> {
        return mappedList
    }

    fun setSelectedIndex(i: Int) {
        selectedIndexData.value = i
    }

    fun getItemBinding(): LiveData<ItemBinding2?> {
        return itemBinding
    }

    fun setRefreshing(z: Boolean) {
        refreshingData.value = z
    }

    fun onActivityReady(activity: Activity) {
    }

    fun getProfileData(): MutableLiveData<ProfileData> {
        return profileData
    }

    /**
     * Returns false below API 26, when the launcher does not support pinning, or when
     * requestPinAppWidget returns false. A true result means the request reached the launcher, not
     * that the user accepted it.
     */
    fun requestPinWidget(context: Context): Boolean {
        LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 61))
        EventTracker.onEvent(StringDecoder.decodeString(byteArrayOf(), 22))
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(AppWidgetManager::class.java)
            val provider = ComponentName(context, LedWidgetProvider::class.java)
            val callback = if (manager.isRequestPinAppWidgetSupported) {
                // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
                // FLAG_CANCEL_CURRENT cancels any earlier matching intent before this one is
                // created.
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                null
            }
            // The callback is null only when pinning is unsupported, so this branch reports that
            // case and gives up.
            if (callback == null) {
                LogCategory.GENERAL.report(
                    StringDecoder.decodeString(byteArrayOf(), 249),
                    StringDecoder.decodeString(byteArrayOf(), 82)
                )
                return false
            }
            val requested = manager.requestPinAppWidget(provider, null, callback)
            LogCategory.GENERAL.report(
                StringDecoder.decodeString(byteArrayOf(), 226),
                StringDecoder.decodeString(byteArrayOf(), 176) + requested
            )
            return requested
        }
        return false
    }

    /**
     * The first call builds the mediator and attaches its three sources.
     */
    fun getCombinedState(): LiveData<Optional<Any>> {
        return combinedState
    }

    fun setInputText(value: String) {
        inputText = value
    }

    fun getEnabledData(): MutableLiveData<Boolean> {
        return enabledData
    }

    /** Set by the weather card when it opens its linked page. */
    fun setEnabled(enabled: Boolean) {
        enabledData.value = enabled
    }

    fun getActionEvent(): LiveData<Any> {
        return actionEvent
    }

    fun getPrecipitationData(): MutableLiveData<PrecipitationForecast> {
        return precipitationData
    }

    fun getWeather(): LiveData<Weather?> {
        return weather
    }

    fun getListData(): MutableLiveData<List<ListItem>> {
        return listData
    }

    fun getInputText(): String {
        return inputText
    }

    /**
     * Reads a stored boolean. When it is true, a false value is written and the write's result is
     * published to eventData on the main thread; when it is false, nothing is published.
     */
    fun checkPendingFlag() {
        val single = with(AppHolder) {
            store().getBoolean(StringDecoder.decodeString(byteArrayOf(), 151))
        }.observeOn(AndroidSchedulers.mainThread())

        single.subscribeBy(onSuccess = { enabled ->
            LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 195) + enabled)
            if (enabled) {
                AppHolder.store().putBoolean(StringDecoder.decodeString(byteArrayOf(), 32), false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = { result ->
                        eventData.value = result
                    })
            }
        })
    }

    /**
     * Stops the shared speech player, which playBroadcast also uses.
     */
    fun stopPlayback() {
        SpeechPlayer.getInstance().stop()
    }

    fun getScaleData(): MutableLiveData<Float> {
        return scaleData
    }

    fun getMergedDetail(): LiveData<DetailItem> {
        return mergedDetail
    }

    companion object {
        @JvmField
        val ARG_NAME: String = StringDecoder.decodeString(byteArrayOf(), 237)

        @JvmField
        val ARG_TYPE: String = StringDecoder.decodeString(byteArrayOf(), 48)

        @JvmField
        val ARG_VALUE: String = StringDecoder.decodeString(byteArrayOf(), 186)

        @JvmField
        val ARG_MODE: String = StringDecoder.decodeString(byteArrayOf(), 204)

        @JvmField
        val ARG_TAG: String = StringDecoder.decodeString(byteArrayOf(), 169)
    }
}
