/*
 * Builds two notification layouts, a compact one and a larger one, showing the current time, date,
 * day label, current weather, selected location and two tap targets; the larger one also shows up
 * to four forecast days starting tomorrow. Both builders read current weather from the shared
 * forecastRepository helper and the location from LocationRepository, and substitute placeholder
 * objects when either is unavailable. fillForecast moves the Calendar it is given forward, so it
 * runs only after the time and date text has been set. The companion queues a one-time
 * WidgetUpdateWorker under a unique name with REPLACE, so each request supersedes any pending one.
 */
package app.notification.ongoing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.decode.AdTypeFormatter
import app.geo.base.Resource
import app.geo.base.WeatherDetail
import app.core.feature.weather.location.LocationRepository
import app.log.Logger2
import app.schedule.worker.WidgetUpdateWorker
import app.weather.model.LocationInfo
import com.ads.baidu.ForegroundKeepAliveService
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CalendarWidget {

    /**
     * One helper instance serves both builders and fillForecast, supplying the current detail
     * through currentDetail() and the day list through loadForecast().
     */
    private val forecastRepository = OngoingNotificationHelper()

    /**
     * Reads the clock once, so the hour, minute, date and day label all come from the same
     * instant.
     */
    fun buildSmallViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.tik)

        val now = Calendar.getInstance()
        val hour = String.format(StringDecoder.decodeString(byteArrayOf(), 173), now.get(Calendar.HOUR_OF_DAY))
        val minute = String.format(StringDecoder.decodeString(byteArrayOf(), 141), now.get(Calendar.MINUTE))
        views.setTextViewText(R.id.e_u, hour + ":" + minute)
        val day = String.format(StringDecoder.decodeString(byteArrayOf(), 16), now.get(Calendar.DAY_OF_MONTH))
        // Calendar.MONTH is zero-based, so March comes back as 2 and is shown as 3.
        val month = String.format(StringDecoder.decodeString(byteArrayOf(), 54), now.get(Calendar.MONTH) + 1)
        views.setTextViewText(R.id.r4g, month + "/" + day)
        views.setTextViewText(R.id.mrz, Resource.instance.dayLabel(now, false))

        // When currentDetail() returns null, a fresh WeatherDetail with placeholder high and low
        // values and an empty wind name is used, so every text view still receives a value.
        val context2 = forecastRepository.currentDetail() ?: WeatherDetail().apply {
            setTempHigh(StringDecoder.decodeString(byteArrayOf(), 126))
            setTempLow(StringDecoder.decodeString(byteArrayOf(), 154))
            setWindName("")
        }
        // The numeric weather code is converted to a string and mapped by parseLevelCode to the
        // drawable shown in the icon view.
        views.setImageViewResource(R.id.vfb, Resource.instance.parseLevelCode(context2.getWeatherCode().toString()))
        views.setTextViewText(R.id.qgw, context2.getWindName())
        context2.hint()
        context2.getTempLow()
        // An empty temperature string is replaced with a fixed placeholder, so the view is never
        // left blank.
        views.setTextViewText(R.id.dff, if (context2.getTemperature().isEmpty()) StringDecoder.decodeString(byteArrayOf(), 254) else context2.getTemperature().toString())

        // Uses the selected location's current LiveData value only when it is non-null and reports
        // success; otherwise a new LocationInfo with a placeholder name supplies the address text.
        val info = LocationRepository.instance.getSelectedLiveData().value.let {
            if (it != null && it.isSuccess()) it.value else null
        } ?: LocationInfo().apply { setName(StringDecoder.decodeString(byteArrayOf(), 7)) }
        views.setTextViewText(R.id.vp6, info.getFullAddress())

        // FLAG_IMMUTABLE on Android 12+, FLAG_UPDATE_CURRENT before
        val updateIntent = Intent(context, ForegroundKeepAliveService::class.java).setAction(StringDecoder.decodeString(byteArrayOf(), 57))
        // SERVICE_REQUEST_CODE differs from ACTIVITY_REQUEST_CODE, so this PendingIntent and the
        // activity one below are kept apart by the system.
        views.setOnClickPendingIntent(R.id.mpi, PendingIntent.getService(
            context, SERVICE_REQUEST_CODE, updateIntent, if (Build.VERSION.SDK_INT >= 31) 67108864 else 134217728
        ))

        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        val activityIntent = Intent(AdTypeFormatter.ErrorMessageBuilder.appendDecodedToString(byteArrayOf(), 18, StringBuilder().append(context.packageName)))
            .addFlags(335544320)
        // The activity intent is implicit: its action is the package name with a decoded suffix
        // appended, so it resolves to whichever component declares that action.
        views.setOnClickPendingIntent(R.id.mhe, PendingIntent.getActivity(context, ACTIVITY_REQUEST_CODE, activityIntent, if (Build.VERSION.SDK_INT >= 31) 67108864 else 134217728))

        return views
    }

    /**
     * Repeats the compact layout's content in a different layout, with another time view id and
     * activity tap target, and adds the forecast row.
     */
    fun buildLargeViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.j30)

        val calendar = Calendar.getInstance()

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val timeFormatted = String.format(StringDecoder.decodeString(byteArrayOf(), 122), hour) + ":" + String.format(
            StringDecoder.decodeString(byteArrayOf(), 220), minute)

        views.setTextViewText(R.id.ku, timeFormatted)

        val day = String.format(StringDecoder.decodeString(byteArrayOf(), 48), calendar.get(Calendar.DAY_OF_MONTH))
        val month = String.format(StringDecoder.decodeString(byteArrayOf(), 157), calendar.get(Calendar.MONTH) + 1)
        views.setTextViewText(R.id.r4g, month + "/" + day)
        views.setTextViewText(R.id.mrz, Resource.instance.dayLabel(calendar, false))

        // Must stay after the time and date lines, because fillForecast advances this calendar by
        // one day per slot it fills.
        fillForecast(views, calendar)

        // Same fallback as in the compact layout: a placeholder WeatherDetail when no current
        // detail exists.
        val current = forecastRepository.currentDetail() ?: WeatherDetail().apply {
            setTempHigh(StringDecoder.decodeString(byteArrayOf(), 60))
            setTempLow(StringDecoder.decodeString(byteArrayOf(), 112))
            setWindName("")
        }

        views.setImageViewResource(R.id.vfb, Resource.instance.parseLevelCode(current.getWeatherCode().toString()))
        views.setTextViewText(R.id.qgw, current.getWindName())
        current.hint()
        current.getTempLow()
        views.setTextViewText(R.id.dff, if (current.getTemperature().isEmpty()) StringDecoder.decodeString(byteArrayOf(), 4) else current.getTemperature().toString())

        val location = LocationRepository.instance.getSelectedLiveData().value.let {
            if (it != null && it.isSuccess()) it.value else null
        } ?: LocationInfo().apply { setName(StringDecoder.decodeString(byteArrayOf(), 183)) }
        views.setTextViewText(R.id.vp6, location.getFullAddress())

        // FLAG_IMMUTABLE on Android 12+, FLAG_UPDATE_CURRENT before
        val updateIntent = Intent(context, ForegroundKeepAliveService::class.java)
            .setAction(StringDecoder.decodeString(byteArrayOf(), 141))
        views.setOnClickPendingIntent(R.id.mpi, PendingIntent.getService(
            context, SERVICE_REQUEST_CODE, updateIntent, if (Build.VERSION.SDK_INT >= 31) 67108864 else 134217728
        ))

        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        val activityIntent = Intent(AdTypeFormatter.ErrorMessageBuilder.appendDecodedAndBuild(byteArrayOf(), 158, StringBuilder().append(context.packageName)))
            .addFlags(335544320)
        views.setOnClickPendingIntent(R.id.cux, PendingIntent.getActivity(context, ACTIVITY_REQUEST_CODE, activityIntent, if (Build.VERSION.SDK_INT >= 31) 67108864 else 134217728))

        return views
    }

    /**
     * Does nothing when loadForecast() returns null. Otherwise it finds the entry whose day of
     * month equals tomorrow's and fills up to four consecutive slots from it.
     */
    private fun fillForecast(views: RemoteViews, calendar: Calendar) {

        val items = forecastRepository.loadForecast() ?: return
        // The highest usable index; for a 5-item list it is 4.
        val lastIndex = items.size - 1
        // Field 5 is Calendar.DATE and field 2 is Calendar.MONTH, so this moves the shared
        // calendar to tomorrow.
        calendar.add(5, 1)
        val dayOfMonth = calendar.get(5)
        // Find the forecast entry for tomorrow
        var index = 0
        // Entries are matched by day of month only. The search stops once index passes size-2, so
        // the last entry is never a candidate: with 5 items, only indices 0 to 3 are checked.
        while (true) {
            val day = items[index].getCalendar()?.get(5)
            if (day != null && dayOfMonth == day) {
                break
            }
            index++
            if (index > items.size - 2) {
                // The log message carries the target day followed by the whole item list.
                val message = StringBuilder()
                AdTypeFormatter.ErrorMessageBuilder.appendDecodedInt(byteArrayOf(), 139, message, dayOfMonth)
                Logger2.error(message.append(StringDecoder.decodeString(byteArrayOf(), 152)).append(items).toString())
                return
            }
        }
        // The calendar already points to tomorrow, so the first slot's date label comes from it
        // rather than from the item.
        val format = String.format(StringDecoder.decodeString(byteArrayOf(), 211), calendar.get(5))
        val format2 = String.format(StringDecoder.decodeString(byteArrayOf(), 4), calendar.get(2) + 1)
        val init = items[index]
        val `element` = init.tempHigh
        views.setTextViewText(R.id.t8r, "$format2/$format")
        // The low temperature passes through formatTemp, then a decoded separator, then the raw
        // high value and a degree sign.
        views.setTextViewText(R.id.z3g, "${AdTypeFormatter.ErrorMessageBuilder.formatTemp(init.tempLow)}${StringDecoder.decodeString(byteArrayOf(), 21)}${`element`}°")
        views.setImageViewResource(R.id.hcn, Resource.instance.parseLevelCode(init.weatherIcon().toString()))
        // Each further slot needs the next item and advances the calendar one more day before
        // labelling it.
        val index2 = index + 1
        // When the list runs out, the missing index is logged and the method returns, so later
        // slots keep their layout defaults. Example: with 5 items and a match at index 2, slots
        // for indices 2, 3 and 4 are filled, then index4 is 5, which exceeds lastIndex 4, so the
        // fourth slot is left as it was.
        if (index2 <= lastIndex) {
            calendar.add(5, 1)
            val format3 = String.format(StringDecoder.decodeString(byteArrayOf(), 206), calendar.get(5))
            val format4 = String.format(StringDecoder.decodeString(byteArrayOf(), 97), calendar.get(2) + 1)
            val init2 = items[index2]
            val `element2` = init2.tempHigh

            views.setTextViewText(R.id.o0a, "$format4/$format3")
            views.setTextViewText(R.id.ekj, "${AdTypeFormatter.ErrorMessageBuilder.formatTemp(init2.tempLow)}${StringDecoder.decodeString(byteArrayOf(), 111)}${`element2`}°")

            views.setImageViewResource(R.id.lyq, Resource.instance.parseLevelCode(init2.weatherIcon().toString()))
            val index3 = index2 + 1
            if (index3 <= lastIndex) {
                calendar.add(5, 1)
                val format5 = String.format(StringDecoder.decodeString(byteArrayOf(), 121), calendar.get(5))
                val format6 = String.format(StringDecoder.decodeString(byteArrayOf(), 120), calendar.get(2) + 1)
                val init3 = items[index3]
                val `element3` = init3.tempHigh
                views.setTextViewText(R.id.mo_, "$format6/$format5")
                views.setTextViewText(R.id.qar, "${AdTypeFormatter.ErrorMessageBuilder.formatTemp(init3.tempLow)}${StringDecoder.decodeString(byteArrayOf(), 91)}${`element3`}°")
                views.setImageViewResource(R.id.nvd, Resource.instance.parseLevelCode(init3.weatherIcon().toString()))
                val index4 = index3 + 1
                if (index4 <= lastIndex) {
                    calendar.add(5, 1)
                    val format7 = String.format(StringDecoder.decodeString(byteArrayOf(), 120), calendar.get(5))
                    val format8 = String.format(StringDecoder.decodeString(byteArrayOf(), 180), calendar.get(2) + 1)
                    val init4 = items[index4]
                    val `element4` = init4.tempHigh
                    views.setTextViewText(R.id.wck, "$format8/$format7")
                    views.setTextViewText(R.id.cfw, "${AdTypeFormatter.ErrorMessageBuilder.formatTemp(init4.tempLow)}${StringDecoder.decodeString(byteArrayOf(), 89)}${`element4`}°")
                    views.setImageViewResource(R.id.nxj, Resource.instance.parseLevelCode(init4.weatherIcon().toString()))
                } else {
                    Logger2.warn("${StringDecoder.decodeString(byteArrayOf(), 140)}$index4")
                    return
                }
            } else {
                Logger2.warn("${StringDecoder.decodeString(byteArrayOf(), 230)}$index3")
                return
            }
        } else {
            // Reached when the matched entry is the last one, so only the first slot is filled.
            Logger2.warn(StringDecoder.decodeString(byteArrayOf(), 153) + index2)
            return
        }
    }

    companion object {
        /**
         * The two request codes are distinct, so the service and activity PendingIntents do not
         * overwrite each other.
         */
        const val SERVICE_REQUEST_CODE = 3043
        const val ACTIVITY_REQUEST_CODE = 3044
        const val REFRESH_INTERVAL_MINUTES: Long = 60L

        /** Refreshes the widgets after the given seconds, as the widget providers call it. */
        @JvmStatic
        fun enqueueRefresh(context: Context, delaySeconds: Long) = enqueueRefreshWork(context, delaySeconds)

        /** Refreshes the widgets after the given seconds, as the refresh worker calls it. */
        @JvmStatic
        fun scheduleRefresh(context: Context, delaySeconds: Int) = enqueueRefreshWork(context, delaySeconds.toLong())

        /** Refreshes the widgets after the given seconds, as the work scheduler calls it. */
        @JvmStatic
        fun scheduleUpdate(context: Context, delaySeconds: Long) = enqueueRefreshWork(context, delaySeconds)

        /**
         * All three wrappers above funnel into this method. It builds a one-time
         * WidgetUpdateWorker request, queues it as unique work and logs the delay.
         */
        @JvmStatic
        fun enqueueRefreshWork(context: Context, delaySeconds: Long) {
            // Holds seconds despite the local name, because it is passed with TimeUnit.SECONDS
            // below.
            val minutes = delaySeconds
            val builder = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
            // A delay of 30 runs the worker after 30 seconds; 0 or a negative value sets no delay,
            // so it runs as soon as WorkManager allows.
            if (minutes > 0) {
                builder.setInitialDelay(minutes, TimeUnit.SECONDS)
            }
            // Failed attempts are retried with a linear backoff starting at 10,000 ms.
            val workRequest = builder.setBackoffCriteria(
                BackoffPolicy.LINEAR, 10_000, TimeUnit.MILLISECONDS
            ).addTag(StringDecoder.decodeString(byteArrayOf(), 79)).build()
            // REPLACE cancels any pending request under the same unique name, so repeated calls
            // leave only the latest delay in effect.
            WorkManager.getInstance(context).enqueueUniqueWork(StringDecoder.decodeString(byteArrayOf(), 134), ExistingWorkPolicy.REPLACE,
                workRequest)
            val logger = Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 85))
            val message = StringBuilder()
            AdTypeFormatter.ErrorMessageBuilder.appendDecodedLong(byteArrayOf(), 67, message, minutes)
            logger.log(message.append(StringDecoder.decodeString(byteArrayOf(), 97)).toString())
        }
    }
}
