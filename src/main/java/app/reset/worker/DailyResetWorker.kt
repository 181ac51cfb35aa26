/*
 * Keeps a stored day counter moving forward once per day, then schedules its own next run.
 * startWork starts an IO coroutine that reads the SettingsStore record under the worker's name. If
 * the record is missing or holds zero, the count is set to 1. If a daily boundary has passed since
 * the record was last updated, the count goes up by one. The future is completed with success, and
 * ResetScheduler is then asked to run again at 01:00:01 the next day.
 */
package app.reset.worker

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.data.lib.common.diagnostics.logging.Logger2
import app.data.lib.common.diagnostics.logging.Logger2.DebugLogger
import app.db.dao.SettingsStore
import app.data.lib.config.constants.AppConstants
import app.binding.layout.EventReporter
import com.app.util.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DailyResetWorker(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    /**
     * The future completes only when completer.set is reached inside the coroutine, so any code
     * before it that throws leaves the work unresolved.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            run {
                // The lambda returns right away, and the reading, writing and rescheduling happen
                // afterwards on the IO dispatcher.
                GlobalScope.launch(Dispatchers.IO) {
                    helper.debug(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            241
                        )
                    )
                    val instance = SettingsStore.instance
                    val record = instance.findRecord(DailyResetWorker.name)
                    val now = Calendar.getInstance()
                    // A missing record and a stored zero are treated the same, as a first run.
                    if ((record == null) || (record.intValueRaw == 0)) {
                        helper.debug(
                            StringDecoder.decodeString(
                                byteArrayOf(),
                                127
                            ) + record?.intValueRaw + 41.toChar()
                        )
                        EventReporter.instance.sendMessage(
                            StringDecoder.decodeString(
                                byteArrayOf(),
                                126
                            )
                        )
                        // A first run starts the count at 1, not 0.
                        instance.saveCount(DailyResetWorker.name, 1)
                    } else {
                        val updatedDate =
                            Calendar.getInstance().apply { setTimeInMillis(record.updatedAtValue) }
                        // The threshold is 01:00:01 on the day after the last update. For example,
                        // an update at 23:30 on day D gives a threshold of 01:00:01 on D+1, and a
                        // run at 01:05 on D+1 counts.
                        val updatedDateMorningOrOneDay =
                            Calendar.getInstance().apply { setTimeInMillis(record.updatedAtValue) }
                        // Calendar field 5 is DAY_OF_MONTH. Fields 11 to 14 are hour, minute,
                        // second and millisecond, so the time of day is set after the date rolls
                        // over.
                        updatedDateMorningOrOneDay.add(5, 1)
                        updatedDateMorningOrOneDay.set(11, 1)
                        updatedDateMorningOrOneDay.set(12, 0)
                        updatedDateMorningOrOneDay.set(13, 1)
                        updatedDateMorningOrOneDay.set(14, 0)
                        helper.verbose(
                            ResetScheduler.formatDate(updatedDate) + StringDecoder.decodeString(
                                byteArrayOf(),
                                33
                            ) + ResetScheduler.formatDate(updatedDateMorningOrOneDay) + StringDecoder.decodeString(
                                byteArrayOf(),
                                79
                            ) + ResetScheduler.formatDate(now)
                        )
                        // Runs on the same day as the last update, or before the threshold, leave
                        // the count as it is and only log it.
                        if (now.after(updatedDateMorningOrOneDay)) {
                            helper.debug(
                                StringDecoder.decodeString(
                                    byteArrayOf(),
                                    10
                                ) + record.intValueRaw + StringDecoder.decodeString(
                                    byteArrayOf(),
                                    167
                                ) + (record.intValueRaw + 1) + 41.toChar()
                            )
                            EventReporter.instance.sendMessage(
                                StringDecoder.decodeString(
                                    byteArrayOf(),
                                    9
                                )
                            )
                            // The count rises by one per crossed threshold, however many days were
                            // missed.
                            instance.saveCount(DailyResetWorker.name, record.intValueRaw + 1)
                        } else {
                            helper.info(
                                StringDecoder.decodeString(
                                    byteArrayOf(),
                                    78
                                ) + record.intValueRaw + 41.toChar()
                            )
                        }
                    }
                    // Success is reported before the next run is scheduled.
                    completer.set(Result.success())
                    // Next run at 01:00:01 of the following day
                    val nextReset = Calendar.getInstance()
                    // Fields 1, 2 and 5 copy year, month and day from now, and the time is set to
                    // 01:00:01.
                    nextReset.set(now.get(1), now.get(2), now.get(5), 1, 0, 1)
                    nextReset.add(5, 1)
                    // For example, at 14:00 the next run is tomorrow at 01:00:01, so the delay is
                    // about 39,601,000 ms, or 39,601 seconds after the division below.
                    val delay = nextReset.getTimeInMillis() - System.currentTimeMillis()
                    helper.debug(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            158
                        ) + ResetScheduler.formatDate(nextReset) + StringDecoder.decodeString(
                            byteArrayOf(),
                            21
                        ) + ResetScheduler.formatDuration(delay) + 41.toChar()
                    )
                    ResetScheduler.instance.scheduleAfterSeconds(delay / 1000L)
                }
                // CallbackToFutureAdapter uses this return value as a label for the future.
                tag
            }
        }
    }

    companion object {
        /**
         * A logger is looked up on every access rather than stored.
         */
        private val helper: DebugLogger
            get() = Logger2.forTag(tag)

        val tag: String = AppConstants.TokenConfig.workerTag()

        val name: String = AppConstants.TokenConfig.workerName()

        /**
         * Both this property and the function below return the same name used as the SettingsStore
         * key.
         */
        val uniqueWorkName: String
            get() = name

        fun uniqueWorkName(): String = name
    }
}
