/*
 * Runs as a WorkManager task that starts a refresh of the ongoing notification on a global
 * coroutine and reports success straight away.
 */
package app.schedule.worker

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.log.Logger
import app.notification.ongoing.OngoingNotificationHelper
import com.app.util.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 在后台协程中执行 OngoingNotificationHelper.update 的 Worker
 */
class LaunchWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        Logger.withTag(StringDecoder.decodeString(byteArrayOf(), 192))
            .debug(StringDecoder.decodeString(byteArrayOf(), 88))
        // Success is set right after launch returns, so the work counts as finished before
        // update(null) runs, and its outcome never reaches WorkManager.
        return CallbackToFutureAdapter.getFuture { complete ->
            GlobalScope.launch {
                val helper = OngoingNotificationHelper()
                helper.update(null)
            }
            complete.set(Result.success())
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 128)
    }
}
