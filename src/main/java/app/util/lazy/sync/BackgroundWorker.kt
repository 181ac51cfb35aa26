package app.util.lazy.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** A worker that [WorkScheduler] enqueues by class; its unique work name is its class name. */
abstract class BackgroundWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters)
