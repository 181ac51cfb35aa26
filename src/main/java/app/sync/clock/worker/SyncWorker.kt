package app.sync.clock.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.app.util.StringDecoder
import app.crypto.aes.AppHolder
import app.sync.clock.TimeSyncManager
import java.util.concurrent.TimeUnit

class SyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * SyncWorker runs delayed and triggers a TimeSync attempt.
     *
     * Behavior:
     * - Calls `TimeSyncManager.initialize().syncTime()`.
     * - If sync succeeded (offset > 0) return success. Otherwise schedule a retry and return success so
     *   the retry is scheduled deterministically inside `enqueue()`.
     */
    override suspend fun doWork(): Result {
        val tsm = TimeSyncManager.getInstance()

        val offset = tsm.syncTime()

        return if (offset > 0) {
            Result.success()
        } else {
            // Will schedule first retry. If it fails, that worker will schedule next retry, and so on.
            enqueue(5 * 60 * 1000L)
            Result.success()
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 76)

        /**
         * Enqueue a one-time SyncWorker to run after `delayMillis`. Use REPLACE to ensure only one scheduled.
         */
        fun enqueue(delayMillis: Long = 0L) {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequestBuilder<SyncWorker>()
                .setConstraints(constraints)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.SECONDS
                )
                .build()

            WorkManager.getInstance(AppHolder.context).enqueueUniqueWork(
                StringDecoder.decodeString(byteArrayOf(), 31),
                androidx.work.ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }
}
