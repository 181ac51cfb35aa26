/*
 * Runs once a unique-work lookup completes. If ScheduledWorker's unique work has no unfinished
 * entry, it enqueues a fresh delayed ScheduledWorker request and logs it.
 * ResetScheduler.checkAndSchedule attaches it to the lookup future on an IO-backed executor.
 */
package app.reset.worker

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.app.util.StringDecoder
import com.google.common.util.concurrent.ListenableFuture

import app.binding.layout.AdRequest

internal class AdTrackerConfig(
    private val future: ListenableFuture<List<WorkInfo>>,
    private val delaySeconds: Long,
    private val workManager: WorkManager
) : Runnable {

    override fun run() {
        var workInfo: WorkInfo? = null
        try {
            // The listener fires only after the future completes, so get() returns the stored
            // result or throws instead of waiting.
            val workInfos = future.get()
            workInfo = workInfos?.firstOrNull()
        } catch (e: Throwable) {
            // A failed lookup is treated as no pending work.
        }
        // Only the first entry is checked. An ENQUEUED, RUNNING or BLOCKED entry counts as
        // pending, so nothing new is enqueued.
        if (workInfo != null && !workInfo.state.isFinished) {
            val logger = AdRequest.getLogger()
            val skipReason = ScheduledWorker.uniqueWorkName() + StringDecoder.decodeString(byteArrayOf(), 74)
            logger.warn(skipReason)
            return
        }

        val request = ResetScheduler
            .configureRequest(OneTimeWorkRequest.Builder(ScheduledWorker::class.java), delaySeconds)
            .apply {
                // This overrides the network constraint set by configureRequest, so the request
                // keeps its delay and linear backoff but can run without a connection.
                setConstraints(Constraints.NONE)
            }
            .build()

        workManager.enqueueUniqueWork(
            ScheduledWorker.uniqueWorkName(),
            ExistingWorkPolicy.REPLACE,
            request
        )

        val logger = AdRequest.getLogger()
        val enqueueMessage = buildString {
            append(StringDecoder.decodeString(byteArrayOf(), 20))
            append(delaySeconds)
            append(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    39
                )
            )
        }
        logger.log(enqueueMessage)
    }
}
