/*
 * Loads weather data for one location and exposes it to the UI as LiveData. loadAll subscribes to
 * the precipitation, record and group streams from WeatherRepository, maps the results with
 * ResultMapper and writes them into private MutableLiveData on the main thread. The other LiveData
 * are derived from the repository's shared recordLive, groupLive and reportLive. The detail from
 * the record takes its source type from the current group item. The three load states are also
 * reduced into one Success, Loading or Error result.
 */
package app.weather.ui.main.home.city.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.fragment.binding.BaseViewModel
import app.util.strings.helper.StringAppender
import app.weather.common.core.base.context.AppHolder
import app.weather.common.core.base.state.ItemResult
import app.weather.common.core.util.log.LogUtils
import app.geo.base.Item
import app.weather.data.source.model.ResultMapper
import app.geo.base.WeatherDetail
import app.weather.data.source.model.WeatherReport
import app.weather.model.LocationInfo as DetailItem
import app.weather.data.source.remote.response.forecast.GroupData
import app.weather.model.PrecipitationForecast
import app.weather.data.source.remote.response.forecast.RecordData
import app.weather.data.source.remote.response.forecast.ReportData
import app.cache.flow.PageRepository
import app.cache.flow.SearchRepository
import app.weather.data.source.repository.WeatherRepository
import app.weather.ui.main.home.task.TaskTracker
import com.app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class LinkRequest : BaseViewModel() {

    private val mapper = ResultMapper()

    private val precipitationData = MutableLiveData<PrecipitationForecast>()
    /**
     * Starts at 1f, so observers get a zoom value before anything sets it.
     */
    private val zoomData = MutableLiveData<Float>(1f)

    /**
     * Written by the record stream in loadAll and rewritten by syncSourceType once a group item is
     * also present.
     */
    private val resultData = MutableLiveData<WeatherDetail?>()
    private val itemStatus = MutableLiveData<WeatherReport?>()
    private val statusLive = MutableLiveData<Item?>()

    private val searchRepo = SearchRepository.getInstance()
    private val pageRepo = PageRepository.getInstance()

    /**
     * Only a successful report is mapped. Loading and error both become null, so observers of this
     * value cannot tell them apart.
     */
    private val statusData: LiveData<WeatherReport?> =
        Transformations.map(WeatherRepository.reportLive) { mapDetailState(it) }

    private val itemData: LiveData<Item?> =
        Transformations.map(WeatherRepository.groupLive) { mapItemState(it) }

    /**
     * Lazy, so the mediator and its three sources are set up only when getStatusLive is first
     * called.
     */
    private val lazyCombined by lazy { combinedLiveData() }

    // Detail built from the latest record, with the source type of the current item applied
    private val lazyMerged: LiveData<WeatherDetail?> by lazy {
        val data = MediatorLiveData<WeatherDetail?>()
        // One observer serves both sources and reads the current repository values instead of the
        // emitted one, so either trigger gives the same result.
        val source = Observer<Any?> {
            val entryLD = WeatherRepository.recordLive.value
            // A record that is loading or failed publishes null, which clears any detail shown
            // earlier.
            val rawValue = if (entryLD != null && entryLD.isSuccess) entryLD.value!! else null
            if (rawValue == null) {
                data.value = null
                return@Observer
            }
            var weather = mapper.toRecord(rawValue)

            val oldData = getItems().value
            // If the group state is not a success, getItems() holds null and the detail keeps the
            // source type the mapper gave it. Otherwise the clone is published, not the mapped
            // instance.
            if (oldData != null) {
                weather.sourceType = oldData.sourceType
                weather = weather.clone()
            }
            data.value = weather
        }
        data.addSource(WeatherRepository.recordLive, source)
        data.addSource(getItems(), source)
        data
    }

    private fun mapDetailState(li: ItemResult<ReportData>): WeatherReport? {
        return if (li.isSuccess) {
            val raw = li.value!!
            mapper.toReport(raw)
        } else {
            null
        }
    }

    private fun mapItemState(li: ItemResult<GroupData>): Item? {
        return if (li.isSuccess) {
            val raw = li.value!!
            mapper.toGroup(raw)
        } else {
            null
        }
    }

    // Copies the current item's source type onto the loaded detail and republishes it
    private fun syncSourceType() {
        // This needs both values. The record and group streams both call it after writing, so
        // whichever arrives second does the copy.
        val item = statusLive.value ?: return
        val detail = resultData.value ?: return
        detail.sourceType = item.sourceType
        // A clone is published instead of the mutated object, so observers receive a new instance.
        resultData.value = detail.clone()
    }

    // Aggregates the load state of the record, group and report sources
    private fun combinedLiveData(): LiveData<ItemResult<Any>> {
        val combinedLD = MediatorLiveData<ItemResult<Any>>()
        // The slot array is reused on every recompute. All three slots are overwritten each time,
        // so no stale state carries over.
        val defaultLi = Array<ItemResult<*>>(3) { ItemResult.Error<Any>("") }
        val observerL = Observer<ItemResult<*>> {
            // A source that has not emitted yet counts as an error in the tally below.
            val entry = WeatherRepository.recordLive.value
                ?: ItemResult.Error<RecordData>(StringDecoder.decodeString(byteArrayOf(), 147))
            val group = WeatherRepository.groupLive.value
                ?: ItemResult.Error<GroupData>(StringDecoder.decodeString(byteArrayOf(), 212))
            val report = WeatherRepository.reportLive.value
                ?: ItemResult.Error<ReportData>(StringDecoder.decodeString(byteArrayOf(), 194))
            defaultLi[0] = entry
            defaultLi[1] = group
            defaultLi[2] = report

            var successCount = 0
            var errorCount = 0
            var loadingCount = 0

            // Each slot is counted at most once. A state that is not success, error or loading is
            // not counted at all.
            for (item in defaultLi) {
                if (item.isSuccess) {
                    successCount++
                } else if (item.isError) {
                    errorCount++
                } else if (item.isLoading) {
                    loadingCount++
                }
            }
            val builder = StringBuilder()
            StringAppender.appendDecodedInt(byteArrayOf(), 246, builder, successCount)
            StringAppender.appendDecodedInt(byteArrayOf(), 63, builder, errorCount)
            val message = builder.append(StringDecoder.decodeString(byteArrayOf(), 96))
                .append(loadingCount).append(')').toString()
            LogUtils.i(message)
            // The order of checks matters: Success only when all 3 succeed, otherwise Loading if
            // any slot is loading, otherwise Error. For example, success, loading, error gives
            // Loading(1), and success, success, error gives Error with a count of 1.
            if (successCount == defaultLi.size) {
                val data = ItemResult.Success<Any>(successCount)
                combinedLD.setValue(data)
                // This runs every time a source emits while all three are successful, so repeated
                // emissions record again.
                TaskTracker.record(AppHolder.getApplication(), 3L)
            } else if (loadingCount > 0) {
                val data = ItemResult.Loading<Any>(loadingCount)
                combinedLD.setValue(data)
            } else {
                val data = ItemResult.Error<Any>(StringDecoder.decodeString(byteArrayOf(), 183), errorCount)
                combinedLD.setValue(data)
            }
        }
        // The same observer is attached to all three sources, so any change recomputes the whole
        // aggregate.
        combinedLD.addSource(WeatherRepository.recordLive, observerL)
        combinedLD.addSource(WeatherRepository.groupLive, observerL)
        combinedLD.addSource(WeatherRepository.reportLive, observerL)
        return combinedLD
    }

    fun getZoomData(): MutableLiveData<Float> {
        return zoomData
    }

    fun getStatusData(): LiveData<WeatherReport?> {
        return statusData
    }

    fun getPrecipitationData(): MutableLiveData<PrecipitationForecast> {
        return precipitationData
    }

    /**
     * Only asks the repository to refresh. The derived LiveData update through their sources, but
     * the subscriptions made by loadAll are not repeated.
     */
    fun refresh() {
        WeatherRepository.refreshAll()
    }

    fun getItems(): LiveData<Item?> {
        return itemData
    }

    /**
     * Requests only precipitation, the same request loadAll makes first.
     */
    fun fetchItems(item: DetailItem) {
        val s = item.lat
        val s2 = item.lng
        val char = item.adcode
        WeatherRepository.fetchPrecipitation(s, s2, char)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val data = it
                    getPrecipitationData().setValue(data)
                }
            )
    }

    fun getCombinedItems(): LiveData<WeatherDetail?> {
        return lazyMerged
    }

    fun getStatusLive(): LiveData<ItemResult<Any>> {
        return lazyCombined
    }

    /**
     * Starts three independent requests with no fixed order of arrival. syncSourceType copes with
     * the record and group arriving in either order.
     */
    fun loadAll(item: DetailItem) {

        val s = item.lat
        val s2 = item.lng
        val char = item.adcode

        val builder = StringBuilder()
        builder.append(StringDecoder.decodeString(byteArrayOf(), 64))
        builder.append(item.name)
        StringAppender.appendDecodedString(byteArrayOf(), 233, builder, s)
        LogUtils.d(builder.append(StringDecoder.decodeString(byteArrayOf(), 151)).append(s2).toString())

        WeatherRepository.fetchPrecipitation(s, s2, char)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val data = it
                    getPrecipitationData().setValue(data)
                }
            )

        // Mapping runs before observeOn, on the upstream thread. Only setValue and the sync run on
        // the main thread.
        WeatherRepository.fetchRecord(s, s2, char)
            .map { mapper.toRecord(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val data = it
                    resultData.setValue(data)
                    syncSourceType()
                }
            )

        WeatherRepository.fetchGroup(s, s2, char)
            .map { mapper.toGroup(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val data = it
                    statusLive.setValue(data)
                    syncSourceType()
                }
            )

    }

    /**
     * With JvmField, Java callers read this as a static field instead of going through the
     * companion.
     */
    companion object {
        @JvmField
        val DEFAULT_TEXT = StringDecoder.decodeString(byteArrayOf(), 6)
    }
}
