/*
 * Builds and posts the ongoing weather notification from the latest values held in the
 * repositories' LiveData. buildContent merges the current record, an air-quality summary and the
 * first forecast day into one WeatherDetail. buildContentViews turns that detail into the custom
 * RemoteViews layout. showNotification runs buildContent on a background dispatcher, attaches a
 * pending intent that opens an activity, creates a channel on API 26+ when the one it looks up is
 * missing, and posts under NOTIFICATION_ID. The Context is fetched from AppContextHolder on every
 * access, so the helper keeps no Context of its own.
 */
package app.notification.ongoing

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.base.AppContextHolder
import app.base.log.Logger2
import app.binding.layout.SdkManager
import app.core.feature.weather.location.ContentRepository
import app.core.feature.weather.location.LocationRepository
import app.geo.base.RecordFormatter
import app.geo.base.Resource
import app.geo.base.Weather
import app.geo.base.WeatherDetail
import app.geo.base.hint
import app.strings.builder.StringBuilderFactory
import app.weather.model.ApiResponse
import app.weather.model.DetailItem
import app.weather.model.ForecastResponse

import com.app.util.StringDecoder

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds and shows the ongoing weather notification.
 */
class OngoingNotificationHelper {

    companion object {
        /**
         * Identifier of the ongoing notification and of its content intent.
         */
        const val NOTIFICATION_ID = 23841

        /**
         * Second notification identifier, cancelled together with [NOTIFICATION_ID].
         */
        const val LEGACY_NOTIFICATION_ID = 23842

        /**
         * Exposed as a plain static field for Java callers; its value is decoded once, when the
         * companion is initialised.
         */
        @JvmField
        val mSecondAd = StringDecoder.decodeString(byteArrayOf(), 74)

        @JvmField
        val mFirstBanner = StringDecoder.decodeString(byteArrayOf(), 38)
    }

    /**
     * SimpleDateFormat is not thread-safe, so every use of this shared instance locks on it.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 153))
    private val formatter = RecordFormatter()
    /**
     * A getter rather than a stored field, so each call reads whatever context AppContextHolder
     * holds at that moment.
     */
    private val context: Context
        get() = AppContextHolder.current()


    /**
     * Returns null when the forecast LiveData has no value yet or holds a failure; otherwise the
     * successful value is mapped, and the !! relies on a success always carrying a value.
     */
    fun currentWeatherItems(): List<Weather>? {
        val value = ContentRepository.detailLiveData.value
        val weatherItems = value?.takeIf { it.isSuccess }?.let {
            formatter.toWeatherList(it.value!!)
        }
        return weatherItems
    }


    /**
     * Reads the selected location straight from LiveData: it is null when nothing has been
     * published yet, and a fixed fallback text when the result is a failure. The air-quality text
     * picks its colour by exact string match, and the update line combines the current time with
     * an optional last-update value taken from extras.
     */
    fun buildContentViews(content: WeatherDetail, extras: Bundle?): RemoteViews {
        val location: String? = LocationRepository.selectedLiveData.value?.run {
            if (isSuccess) value!!.fullAddress else StringDecoder.decodeString(byteArrayOf(), 12)
        }
        val formattedSunTime = if (content.moonset.isNullOrEmpty() == false) {
            content.moonset
        } else {
            StringDecoder.decodeString(byteArrayOf(), 19)
        }
        // A null weatherCode becomes the text "null" through toString before it is parsed.
        val weatherIcon = Resource.parseLabelCode(content.weatherCode.toString())
        val result = RemoteViews(context.packageName, com.dlsj.ydqxz.R.layout.k27).apply {
            setImageViewResource(com.dlsj.ydqxz.R.id.xx1, weatherIcon)
            setImageViewResource(com.dlsj.ydqxz.R.id.jgv, com.dlsj.ydqxz.R.mipmap.icon)
            setTextViewText(com.dlsj.ydqxz.R.id.u_h, SdkManager.appNameStored)
            setTextViewText(com.dlsj.ydqxz.R.id.rqp, location)
            setTextViewText(com.dlsj.ydqxz.R.id.ilw, "${content.temperature}")
            val text =     content.airQuality
            // Only an exact match on one of the three decoded strings selects a specific colour;
            // any other text, including null, falls through to the default colour.
            val colorRes: Int = when (text) {
                StringDecoder.decodeString(byteArrayOf(), 184)  -> com.dlsj.ydqxz.R.color.ai0
                StringDecoder.decodeString(byteArrayOf(), 27) -> com.dlsj.ydqxz.R.color.btr
                StringDecoder.decodeString(byteArrayOf(), 168) -> com.dlsj.ydqxz.R.color.d56
                else -> com.dlsj.ydqxz.R.color.cn5

            }
            setTextViewText(com.dlsj.ydqxz.R.id.xi0, text)
            setTextColor(com.dlsj.ydqxz.R.id.sn7, ContextCompat.getColor(context, colorRes))
            setTextViewText(com.dlsj.ydqxz.R.id.sn7, "${content.airQualityLevel}")
            // Locks on the shared formatter, because showNotification can reach this method from
            // several coroutines.
            val formatDate: String = synchronized(dateFormat) {
                dateFormat.format(Date())
            }
            // A null extras Bundle yields null here, the same result as a missing key.
            val lastUpdate = extras?.getString(StringDecoder.decodeString(byteArrayOf(), 22))
            // With no last update, the text is the formatted time followed by a decoded suffix;
            // otherwise it is the time, a decoded separator, the value and a closing parenthesis.
            val text1 = if (lastUpdate.isNullOrEmpty()) {
                StringBuilderFactory.appendDecoded(byteArrayOf(), 77, StringBuilderFactory.create(formatDate))
            } else {
                StringBuilderFactory.create(formatDate).append(StringDecoder.decodeString(byteArrayOf(), 7))
                    .append(lastUpdate).append(')').toString()
            }
            setTextViewText(com.dlsj.ydqxz.R.id.pw6, text1)
            setTextViewText(com.dlsj.ydqxz.R.id.lcp, content.windName)
        }

        return result
    }

    /**
     * Builds a non-ongoing notification that shows only the app name; it is returned to the caller
     * and is not posted here.
     */
    suspend fun buildLoadingNotification(extras: Bundle?): Notification {
        val manager = NotificationManagerCompat.from(context)
        val notification = NotificationCompat.Builder(context, StringDecoder.decodeString(byteArrayOf(), 171))
            .setContentInfo(StringDecoder.decodeString(byteArrayOf(), 240))
            .setContentTitle(SdkManager.appNameStored.toString())
            .setContentText(SdkManager.appNameStored.toString())
            .setSmallIcon(com.dlsj.ydqxz.R.mipmap.icon)
            .setOngoing(false)
            .setShowWhen(false)
            .build()
        return notification
    }

    /**
     * Removes both identifiers together; cancelling an identifier that is not currently shown has
     * no effect.
     */
    fun cancelNotifications() {
        NotificationManagerCompat.from(context).apply {
            cancel(NOTIFICATION_ID)
            cancel(LEGACY_NOTIFICATION_ID)
        }
    }

    suspend fun showNotification(extras: Bundle?): Notification {
        if (extras == null) {
            Logger2.logMessage(StringDecoder.decodeString(byteArrayOf(), 137))
        }
        Logger2.logMessage(StringDecoder.decodeString(byteArrayOf(), 143))

        // The repository reads run on Dispatchers.Default. A null result is replaced by an empty
        // WeatherDetail, so the views can still be built, with fallbacks such as the default icon.
        val content: WeatherDetail = withContext(Dispatchers.Default) {
            buildContent()
        } ?: WeatherDetail()
        val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        val iconRes = if (!content.weatherCode.isNullOrEmpty()) {
            Resource.parseColorCode(content.weatherCode.toString())
        } else {
            // Default icon when there is no weather code
            com.dlsj.ydqxz.R.drawable.f_e
        }
        // The intent action is the package name followed by a decoded suffix. NEW_TASK is needed
        // because the activity is started from outside an activity.
        val intent = Intent(StringBuilderFactory.appendDecodedSuffix(byteArrayOf(), 89, StringBuilder().append(context.packageName))).apply {
            // Clear any old activity instance
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // From API 31 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions use FLAG_UPDATE_CURRENT, which makes an existing matching intent
        // take the new extras.
        val pendingIntentFlags = (if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        })
        // The request code matches the notification id, so each call reuses the same PendingIntent
        // slot instead of adding a new one.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, pendingIntentFlags)
        // Build notification

        val notification = NotificationCompat.Builder(context, StringDecoder.decodeString(byteArrayOf(), 105))
                .setContent(buildContentViews(content,extras))
                .setContentInfo(StringDecoder.decodeString(byteArrayOf(), 174))
                .setSmallIcon(iconRes)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .setShowWhen(false)
                .build()

        val legacyChannel = manager.getNotificationChannel(StringDecoder.decodeString(byteArrayOf(), 59))
        val currentChannel = manager.getNotificationChannel(StringDecoder.decodeString(byteArrayOf(), 235))

        // Channels exist only from API 26 on. The channel is created only when the lookup finds
        // none, and its sound is cleared so that the high-importance channel does not play a
        // sound.
        if (currentChannel == null && Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(
                StringDecoder.decodeString(byteArrayOf(), 29),
                StringDecoder.decodeString(byteArrayOf(), 171),
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
        }

        // Posting again under the same id replaces the notification that is already shown instead
        // of stacking a new one.
        manager.notify(NOTIFICATION_ID, notification)
        return notification
    }


    /** The weather now, as the widgets show it. */
    fun currentDetail(): WeatherDetail? = buildContent()

    /** The coming days, as the widgets show them. */
    fun loadForecast(): List<Weather>? = currentWeatherItems()

    /** Shows the notification again with the latest weather. */
    suspend fun updateNotification(extras: Bundle?): Notification = showNotification(extras)

    /** Shows the notification again with the latest weather, as the launch worker calls it. */
    suspend fun update(extras: Bundle?): Notification = showNotification(extras)

    /**
     * Stops at the first source that is missing or failed: with no current record it returns null;
     * with no air-quality data it returns the detail without a summary; with no forecast it
     * returns the detail without temperatures. For example, when the record and air quality
     * succeed but the forecast fails, moonset is set and tempLow and tempHigh keep the values
     * toRecord gave them.
     */
    fun buildContent(): WeatherDetail? {
        val weatherRecord: DetailItem? =
            ContentRepository.entryLiveData.value?.run {
                if (isSuccess) {
                    value!!
                } else {
                    null
                }
            }
        if (weatherRecord == null) {
            return null
        }
        val weatherDetail =
            formatter.toRecord(weatherRecord)
        val airQuality: ApiResponse? =
            ContentRepository.listLiveData.value?.run {
                if (isSuccess) {
                    value!!
                } else {
                    null
                }
            }
        if (airQuality == null) {
            return weatherDetail
        }
        weatherDetail.moonset = formatter.toGroup(airQuality)
            .summary()
        val forecast: ForecastResponse? =
            ContentRepository.detailLiveData.value?.run {
                if (isSuccess) {
                    value!!
                } else {
                    null
                }
            }
        if (forecast == null) {
            return weatherDetail
        }
        val daily = formatter.toReport(forecast)
        if (daily != null) {
            val days = daily.items
            if (days != null) {
                // Only the first day of the daily report is used; an empty list leaves both
                // temperature fields unchanged.
                days.firstOrNull()?.let {
                    weatherDetail.tempLow = it.tempLow
                    weatherDetail.tempHigh = it.hint
                }
            }
        }
        return weatherDetail
    }
}
