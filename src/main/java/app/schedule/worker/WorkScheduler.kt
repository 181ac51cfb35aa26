package app.schedule.worker

import android.content.Context
import androidx.annotation.IntRange
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.common.diagnostics.logging.output.Logger2
import app.notification.ongoing.CalendarWidget
import app.feature.reset.tasks.worker.ResetWorker
import app.util.format.builder.AdTypeFormatter
import com.app.util.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * WorkManager utilities for scheduling background work.
 */
object WorkScheduler {

    @JvmField
    val TAG: String = StringDecoder.decodeString(byteArrayOf(), 131)

    /**
     * Calculate minutes until next hour target.
     * @param targetMinute Target minute offset (0-60)
     * @return Minutes until next occurrence
     */
    @JvmStatic
    fun minutesToNextHour(@IntRange(from=0, to=60) targetMinute: Int): Int {
        val current = Calendar.getInstance()
        val currentMinute = current.get(Calendar.MINUTE)
        val diff = targetMinute - currentMinute
        return if (diff <= 0) (60 + diff) else diff
    }

    /**
     * Delegates to [ResetWorker.secondsDelta].
     * @param m Minute offset
     */
    @JvmStatic
    fun formatMinute(@IntRange(from=0, to=60) m: Int): Int {
        return ResetWorker.secondsDelta(m)
    }

    /**
     * Format calendar as a string.
     * @param c Calendar instance
     * @return Formatted string
     */
    fun formatCalendar(c: Calendar): String {
        return ResetWorker.formatCalendar(c)
    }

    /**
     * Schedule [AdRequest] work with linear backoff.
     * @param ctx Context for WorkManager
     * @param d Delay in seconds before execution
     */
    fun scheduleDelayedRetry(ctx: Context, d: Long) {
        val req = OneTimeWorkRequest.Builder(AdRequest::class.java)
            .also { if (d > 0) it.setInitialDelay(d, TimeUnit.SECONDS) }
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(ctx)
            .enqueueUniqueWork(StringDecoder.decodeString(byteArrayOf(), 212), ExistingWorkPolicy.REPLACE, req)
        val logger = Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 73))
        val message = StringBuilder()
        AdTypeFormatter.appendAdditionalDelayLabel(byteArrayOf(), 18, message, d)
        logger.log(message.append(StringDecoder.decodeString(byteArrayOf(), 139)).toString())
    }

    /**
     * Delegates to [CalendarWidget.scheduleUpdate].
     * @param ctx Context
     * @param d Delay
     */
    fun scheduleWidgetUpdate(ctx: Context, d: Long) {
        CalendarWidget.scheduleUpdate(ctx, d)
    }

    /** Refreshes the widgets after the given seconds, once new weather data is in (the sync worker and the data observer call it). */
    fun rescheduleWork(ctx: Context, d: Long) = scheduleWidgetUpdate(ctx, d)

    /**
     * Schedule connected network work.
     * @param ctx Context for WorkManager
     * @param d Delay in seconds
     */
    fun enqueueConnectedWork(ctx: Context, d: Long) {
        val delay = if (d < 5L) 5L else d
        val net = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val req = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .setConstraints(net)
            .addTag(StringDecoder.decodeString(byteArrayOf(), 154))
            .build()
        val wm = WorkManager.getInstance(ctx)
        val existing = wm.getWorkInfosForUniqueWork(StringDecoder.decodeString(byteArrayOf(), 249)).get()
        if (!existing.isNullOrEmpty()) {
            for (info in existing) {
                Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 239)).log(StringDecoder.decodeString(byteArrayOf(), 1) + info.id + StringDecoder.decodeString(byteArrayOf(), 224) + info.state)
            }
            // Clears finished work records before enqueueing again
            wm.pruneWork()
        }
        val operation = WorkManager.getInstance(ctx).enqueueUniqueWork(StringDecoder.decodeString(byteArrayOf(), 198), ExistingWorkPolicy.REPLACE, req)
        val logger = Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 7))
        val message = StringBuilder()
        AdTypeFormatter.appendAdditionalDelayLabel(byteArrayOf(), 94, message, delay)
        logger.log(message.append(StringDecoder.decodeString(byteArrayOf(), 28)).append(operation.state.value).append(')').toString())
    }

    /**
     * Schedule time window work.
     * @param ctx Context for WorkManager
     * @param d Delay in seconds
     */
    fun scheduleTimeWindow(ctx: Context, d: Long) {
        val req = OneTimeWorkRequest.Builder(TimeWindowWorker::class.java)
            .also { if (d > 0) it.setInitialDelay(d, TimeUnit.SECONDS) }
            .setBackoffCriteria(BackoffPolicy.LINEAR, 45, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(ctx)
            .enqueueUniqueWork(StringDecoder.decodeString(byteArrayOf(), 158), ExistingWorkPolicy.APPEND_OR_REPLACE, req)
        val logger = Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 115))
        val message = StringBuilder()
        AdTypeFormatter.appendDelayLabel(byteArrayOf(), 1, message, d)
        logger.log(message.append(StringDecoder.decodeString(byteArrayOf(), 169)).toString())
    }

    /**
     * Schedule network-constrained work after the given delay.
     * @param ctx Context for WorkManager
     * @param target Delay in seconds
     */
    fun scheduleHourlyWork(ctx: Context, target: Long) {
        Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 67)).log(StringDecoder.decodeString(byteArrayOf(), 251) + target)
        val minDelay = 5L
        val delay = if (target < minDelay) minDelay else target
        val net = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val req = OneTimeWorkRequest.Builder(Resource::class.java)
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
            .setConstraints(net)
            .addTag(StringDecoder.decodeString(byteArrayOf(), 234))
            .build()
        WorkManager.getInstance(ctx)
            .enqueueUniqueWork(StringDecoder.decodeString(byteArrayOf(), 247), ExistingWorkPolicy.REPLACE, req)
        val logger = Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 77))
        val message = StringBuilder()
        AdTypeFormatter.appendDelayLabel(byteArrayOf(), 18, message, target)
        logger.log(message.append(StringDecoder.decodeString(byteArrayOf(), 95)).append(target / 60).append(StringDecoder.decodeString(byteArrayOf(), 198)).toString())
    }
}
