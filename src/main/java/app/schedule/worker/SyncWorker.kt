/*
 * Runs a background job that fetches three kinds of weather data for the selected location, merges
 * them into one result, and then schedules the next run with a delay that depends on the hour of
 * day. startWork reads the selected location from LocationRepository's live data. Without a
 * successful value it reports retry. Otherwise it subscribes to the zipped observable from
 * createSyncObservable: a combined result completes the future with success and triggers
 * scheduleNextRun and WorkScheduler calls, while an error completes it with retry. scheduleNextRun
 * picks a delay window, adds random jitter, logs it and enqueues follow-up work on a coroutine.
 */
package app.schedule.worker

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.main.base.common.core.application.AppTools
import app.main.base.common.debug.log.DebugLogger
import app.main.geo.weather.data.ConverterWeatherData
import app.main.geo.weather.data.RealWeather
import app.main.geo.weather.model.remote.entity.DetailResult
import app.main.geo.weather.model.remote.entity.EntryResult
import app.main.geo.weather.model.remote.entity.ListResult
import app.weather.model.LocationInfo
import app.core.feature.weather.location.ContentRepository
import app.core.feature.weather.location.LocationRepository
import app.util.strings.builder.StringAppender
import com.app.util.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SyncWorker(
    context: Context, params: WorkerParameters
) : ListenableWorker(context, params) {

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 28)
        /**
         * Serves as the default delay in scheduleNextRun and as the delay inside the 6–9 o'clock
         * window.
         */
        const val PERIOD_SECONDS = 1020L // 17分钟

        /**
         * Acts as the zip combiner: the entry result becomes the base RealWeather, getGroup is
         * called on the list result, and the first detail part, if there is one, overrides the low
         * and high temperatures.
         */
        private fun combineResults(
            locationData: EntryResult,
            responseData: ListResult,
            reportData: DetailResult
        ): RealWeather {
            val weatherData = ConverterWeatherData()

            val temp = weatherData.getTemp(locationData)
            weatherData.getGroup(responseData)
            // A null here throws inside the zip function, so the error reaches the subscriber's
            // onError and the work ends with retry.
            val parts = weatherData.getParts(reportData)!!

            if (!parts.isEmpty()) {
                val first = parts.items!!.first()
                temp.tempLow = first.tmin
                temp.tempHigh = first.tmax
            }

            return temp
        }
    }

    /**
     * Differs from startWork: a missing location gives failure, not retry, and success is returned
     * as soon as the observable is built, without waiting for it.
     */
    private fun syncOnce(): Result {
        val resource = LocationRepository.selectedLiveData.value
        val location = if (resource != null && resource.isSuccess) resource.data else null

        return if (location == null) {
            Result.failure()
        } else {
            createSyncObservable(location)
            Result.success()
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 42))
            .debug(StringDecoder.decodeString(byteArrayOf(), 247))

        // The value the lambda returns is only used as a debug label for the future; the result
        // comes through completer.set.
        return CallbackToFutureAdapter.getFuture { completer ->
            val resource = LocationRepository.selectedLiveData.value
            val location = if (resource != null && resource.isSuccess) resource.data else null

            if (location == null) {
                // Retry lets WorkManager run the worker again later, since the location may not
                // have loaded yet.
                completer.set(Result.retry())
                DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 210))
                    .error(StringDecoder.decodeString(byteArrayOf(), 173))
                ""
            } else {
                val observable = createSyncObservable(location)
                observable.subscribeBy(
                    onError = { error ->
                        completer.set(Result.retry())
                        DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 151))
                            .error(StringDecoder.decodeString(byteArrayOf(), 226) + error.message)
                    },
                    onNext = { temp ->
                        val logger = DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 202))
                        logger.debug(StringDecoder.decodeString(byteArrayOf(), 88))
                        logger.debug(temp.toString())

                        completer.set(Result.success())
                        scheduleNextRun()
                        WorkScheduler.rescheduleWork(AppTools.getContext(), 3L)
                        WorkScheduler.scheduleDelayedRetry(AppTools.getContext(), 1L)
                    }
                )
                observable
            }
        }
    }

    /**
     * zip emits only once every source has produced an item, pairing items by position; all
     * fetching is subscribed on the io scheduler.
     */
    private fun createSyncObservable(location: LocationInfo): Observable<RealWeather> {
        val lng = location.lng
        val lat = location.lat
        val cityId = location.city_id

        return Observable.zip(
            ContentRepository.fetchEntryCached(lng, lat, cityId),
            ContentRepository.fetchListCached(lng, lat, cityId),
            ContentRepository.fetchDetailCached(lng, lat, cityId),
            ::combineResults
        ).subscribeOn(Schedulers.io())
    }

    private fun scheduleNextRun() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Jitter of 0 to 59 seconds, so runs do not all start at the same second.
        val randomDelay = (Math.random() * 59).roundToInt()

        var delayType = 0
        var delayForNextWindow = PERIOD_SECONDS

        // Start hour (inclusive), end hour (exclusive), then delay type and delay in seconds
        val timeWindows = listOf(
            Triple(6, 9, Pair(1, PERIOD_SECONDS)),
            Triple(9, 19, Pair(2, TimeUnit.HOURS.toSeconds(1))),
            Triple(19, 25, Pair(3, TimeUnit.HOURS.toSeconds(2)))
        )

        // The windows do not overlap, so at most one matches; ends are exclusive and hour never
        // exceeds 23, so 19 to 25 covers 19:00–23:59. At 14:xx this gives type 2 and 3600 seconds.
        timeWindows.forEach { (start, end, config) ->
            if (hour in start until end) {
                delayType = config.first
                delayForNextWindow = config.second
            }
        }

        // Before 6:00 wait until the morning window starts
        if (hour in 0 until 6) {
            val endTime = 6
            val hoursUntilNextWindow = endTime - hour - 1
            delayType = 4
            delayForNextWindow = hoursUntilNextWindow * 3600 + (60 - minute) * 60L
        }

        // For example 3600 + 30 = 3630 seconds in the afternoon window.
        val totalDelay = randomDelay + delayForNextWindow
        val logger = DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 55))
        val logBuilder = StringBuilder()
        logBuilder.append(StringDecoder.decodeString(byteArrayOf(), 60))
        logBuilder.append(hour)
        logBuilder.append(':')
        logBuilder.append(minute)
        // Appends delayType, the window delay and the jitter, in that order, each after its own
        // label.
        StringAppender.appendInt(byteArrayOf(), 84, logBuilder, delayType)
        StringAppender.appendLong(byteArrayOf(), 50, logBuilder, delayForNextWindow)
        StringAppender.appendInt(byteArrayOf(), 63, logBuilder, randomDelay)

        logger.info(
            logBuilder.append(StringDecoder.decodeString(byteArrayOf(), 121))
                .append(totalDelay)
                .append('s')
                .toString()
        )

        scheduleConnectedWork(totalDelay)
    }

    private fun scheduleConnectedWork(totalDelay: Long) {
        // GlobalScope keeps the enqueue independent of this worker's lifetime, so it still runs
        // after startWork has completed.
        GlobalScope.launch {
            WorkScheduler.enqueueConnectedWork(AppTools.getContext(), totalDelay)
        }
    }
}
