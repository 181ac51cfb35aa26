package app.sync.throttle

import android.content.Context
import androidx.work.WorkerParameters
import app.binding.layout.sdk.events.EventReporter
import app.util.lazy.sync.BackgroundWorker

/** Sends the SDK's queued events again once the network is up. */
class RetryWorker(context: Context, parameters: WorkerParameters) : BackgroundWorker(context, parameters) {

    override suspend fun doWork(): Result {
        EventReporter.flush()
        return Result.success()
    }
}
