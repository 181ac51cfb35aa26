/*
 * Schedules one-time WorkManager jobs in two ways. scheduleWork enqueues DailyResetWorker
 * directly. checkAndSchedule first looks up ScheduledWorker's unique work asynchronously and
 * leaves the enqueue decision to AdTrackerConfig. Both paths use applyConstraintsAndDelay for
 * network, backoff and delay settings, and both return early when allowed is true. allowed starts
 * false and is set only in initialize, so initialize must run before scheduling. The remaining
 * functions format durations and calendar fields for log text.
 */
package app.reset.worker

import android.content.Context
import androidx.annotation.IntRange
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.app.util.StringDecoder

import app.base.AppTools.AppContext
import app.battery.status.ProcessUtils
import app.binding.layout.AdRequest
import app.executor.SchedulerExecutor
import app.util.format.ErrorMessageBuilder

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object ResetScheduler {
    const val backoffSeconds = 15L
    const val hourSeconds = 60L * 60L
    /**
     * Set only by initialize; while it is true, scheduleWork and checkAndSchedule do nothing.
     */
    private var allowed = false

    @JvmStatic
    fun formatDuration(seconds: Long): String {
        // The input is divided by 1000, then split by 60 twice. For 3,723,000 this gives 3723,
        // then 62, so hours is 1, minutes is 2 and secs is 3, and the result is "1:2:3" with no
        // zero padding.
        val totalMinutes = seconds / 1000L
        val totalHours = totalMinutes / 60L
        val hours = totalHours / 60L
        val minutes = totalHours - (hours * 60L)
        val secs = totalMinutes - (totalHours * 60L)
        return "$hours:$minutes:$secs"
    }

    // Distance from the current second, or the target itself when they match.
    @JvmStatic
    fun secondsDelta(@IntRange(from = 0L, to = 60L) target: Int): Int {
        val currentSecond = Calendar.getInstance().get(Calendar.SECOND)
        val delta = abs(target - currentSecond)
        // For target 10 at second 25 the result is 15. When both are 30 the delta is 0, so 30 is
        // returned.
        return if (delta > 0) delta else target
    }

    @JvmStatic
    fun formatCalendar(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, so January prints as 1.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        return "$year-$month-$day $hour:$minute:$second"
    }

    val instance: ResetScheduler
        get() = this

    @JvmStatic
    fun formatDate(calendar: Calendar): String = formatCalendar(calendar)

    fun scheduleAfterSeconds(delaySeconds: Long) = scheduleWork(delaySeconds)

    private val context: Context
        get() = AppContext.getApplication()

    private fun applyConstraintsAndDelay(
        builder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        var requestBuilder = builder.setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, backoffSeconds, TimeUnit.SECONDS)
        // A zero or negative delay leaves the initial delay unset, so the work may run as soon as
        // its constraints are met.
        if (delaySeconds > 0L) {
            requestBuilder = requestBuilder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        return requestBuilder
    }

    // Scheduling is skipped when running in another process.
    fun initialize() {
        val processName = ProcessUtils.getCurrentProcessName()
        allowed = ProcessUtils.isOtherProcess(context, processName)
    }

    @JvmStatic
    fun configureRequest(
        builder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        return applyConstraintsAndDelay(builder, delaySeconds)
    }

    fun scheduleWork(delaySeconds: Long) {
        if (allowed) return

        val workManager = WorkManager.getInstance(context)
        val request = applyConstraintsAndDelay(
            OneTimeWorkRequest.Builder(DailyResetWorker::class.java),
            delaySeconds
        ).build()

        // REPLACE cancels any pending DailyResetWorker under the same unique name, so repeated
        // calls keep only the latest delay.
        workManager.enqueueUniqueWork(
            DailyResetWorker.uniqueWorkName,
            ExistingWorkPolicy.REPLACE,
            request
        )

        val logger = AdRequest.getLogger()
        val message = buildString {
            ErrorMessageBuilder.appendDuration(byteArrayOf(), 64, this, delaySeconds)
            val tmp = StringDecoder.decodeString(byteArrayOf(), 77)
            append(tmp)
        }
        logger.log(message)
    }

    fun checkAndSchedule(delaySeconds: Long) {
        if (allowed) return

        val workManager = WorkManager.getInstance(context)
        // The query uses ScheduledWorker's unique name, so the listener sees that worker's state,
        // not DailyResetWorker's.
        val future = workManager.getWorkInfosForUniqueWork(ScheduledWorker.uniqueWorkName())
        val executor = SchedulerExecutor(Schedulers.io())
        future.addListener(
            AdTrackerConfig(
                future,
                delaySeconds,
                workManager
            ),
            executor
        )
    }
}
