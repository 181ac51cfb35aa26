/*
 * Runs a ConsentService subclass in the background through WorkManager, with the subclass picked
 * by a class name carried in the work request's input data. The companion's schedule and
 * scheduleWithConstraints enqueue one-time requests for this worker, using the service's class
 * name as the unique work name. cancel removes that named work. When a run happens, doWork creates
 * the service by reflection, executes it and records its outcome. A retryable service then
 * schedules its own next run.
 */
package app.util.lazy.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.text.builder.codec.DecodedText
import app.state.event.Callback2
import app.crypto.aes.AppHolder
import app.crypto.aes.StringPreference
import com.ui.fragments.search.data.config.SdkConfig
import com.app.util.StringDecoder
import java.util.concurrent.TimeUnit

class TaskWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        // Stays null unless the service actually ran, and a null result is turned into failure on
        // return.
        var result: Result? = null
        // Declared outside the try so the finally block can see it; it stays null when the class
        // lookup or creation fails, which skips rescheduling.
        var consentService: ConsentService? = null

        try {
            val className = inputData.getString(StringDecoder.decodeString(byteArrayOf(), 10))

            if (className.isNullOrEmpty()) {
                SdkConfig.debug(
                    StringDecoder.decodeString(byteArrayOf(), 38),
                    StringDecoder.decodeString(byteArrayOf(), 93)
                )
            } else if (!ConsentService::class.java.isAssignableFrom(Class.forName(className))) {
                // Class.forName throws for an unknown name; the catch below absorbs that and the
                // run fails.
                StringPreference.debug(
                    StringDecoder.decodeString(byteArrayOf(), 33),
                    StringDecoder.decodeString(byteArrayOf(), 252) +
                            Class.forName(className) +
                            StringDecoder.decodeString(byteArrayOf(), 44)
                )
            } else {
                // Needs an accessible no-argument constructor; anything newInstance throws is
                // caught below.
                consentService = Class.forName(className).newInstance() as? ConsentService

                if (consentService == null) {
                    SdkConfig.debug(
                        StringDecoder.decodeString(byteArrayOf(), 34),
                        StringDecoder.decodeString(byteArrayOf(), 17)
                    )
                } else {
                    val runResult = consentService.execute()

                    StringPreference.debug(
                        StringDecoder.decodeString(byteArrayOf(), 30),
                        StringDecoder.decodeString(byteArrayOf(), 84) + runResult
                    )
                    // The service is told its outcome before the worker's result is chosen from
                    // the same boolean.
                    consentService.updateState(runResult)
                    result = if (runResult) Result.success() else Result.failure()
                }
            }
        } catch (exception: Throwable) {
            // Catches every Throwable, including errors thrown by the service itself, so the
            // worker fails instead of crashing.
            exception.printStackTrace()
        } finally {
            // Runs after success, failure or an exception alike, so a retryable service is queued
            // again after every run that created it.
            if (consentService != null && consentService.isRetryable) {
                val retryCount = consentService.getRetryCount(true)
                // For example, a backoff delay of 5000 gives an initial delay of 5001 ms; the
                // REPLACE policy swaps out any run still pending.
                schedule(consentService.javaClass, consentService.getBackoffDelay(retryCount) + 1)
            }
        }

        return result ?: Result.failure()
    }

    companion object Scheduler2 {
        /** The scheduler itself, as the settings refresh reads it. */
        val scheduler: Scheduler2 get() = this

        private val logTag = StringDecoder.decodeString(byteArrayOf(), 24)

        @JvmField
        val tagName = StringDecoder.decodeString(byteArrayOf(), 47)

        /**
         * The amount of time, in milliseconds, to wait before starting to schedule this service
         */
        @JvmStatic
        fun <T : ConsentService> schedule(cls: Class<T>, delayInMillis: Long = 0) {
            // An untouched builder yields default constraints, so only the delay holds the work
            // back.
            scheduleWithConstraints(cls, delayInMillis, NoConstraints)
        }

        /**
         * The amount of time, in milliseconds, to wait before starting to schedule this service
         */
        fun <T : ConsentService> scheduleWithConstraints(cls: Class<T>, delayInMillis: Long = 0, cb: Callback2<Constraints.Builder>) {
            val builder = Constraints.Builder()
            // The callback edits the builder before build, so it decides every constraint.
            cb.accept(builder)

            val constraints = builder.build()
            // The class name serves as the unique work name, the log detail and the input data
            // that doWork reads back.
            val tag = cls.name

            // Schedule the job
            val message = StringBuilder()
            DecodedText.appendDecoded(byteArrayOf(), 250, message, tag)
            SdkConfig.debug(
                StringDecoder.decodeString(byteArrayOf(), 94),
                message.append(StringDecoder.decodeString(byteArrayOf(), 13)).append(delayInMillis).toString()
            )
            val inputData = Data.Builder().putString(StringDecoder.decodeString(byteArrayOf(), 171), tag).build()
            val request = OneTimeWorkRequest.Builder(TaskWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delayInMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()
            // REPLACE means a second schedule for the same class cancels the pending request and
            // keeps only the newest one.
            WorkManager.getInstance(AppHolder.app).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request)
        }

        /**
         * Cancel the scheduled worker
         */
        @JvmStatic
        fun <T : ConsentService> cancel(clazz: Class<T>) {
            val tag = clazz.name

            SdkConfig.debug(
                StringDecoder.decodeString(byteArrayOf(), 246),
                DecodedText.buildDecoded(byteArrayOf(), 12, StringBuilder(), tag)
            )
            // Uses the same class-name key as the enqueue, so it removes whatever was last
            // scheduled for this class.
            WorkManager.getInstance(AppHolder.app).cancelUniqueWork(tag)
        }
    }

    private object NoConstraints : Callback2<Constraints.Builder> {
        override fun accept(builder: Constraints.Builder) {
            // Explicitly leave this as no-op
        }
    }
}
