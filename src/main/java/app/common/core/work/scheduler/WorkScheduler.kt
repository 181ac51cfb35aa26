/*
 * Hands delayed one-off work to app.util.lazy.sync.WorkScheduler.enqueue, either with no extra
 * options or with constraints that the caller sets on a Constraints.Builder.
 */
package app.common.core.work.scheduler

import androidx.work.Constraints
import app.util.lazy.sync.BackgroundWorker

/** Schedules a worker once after a delay, through app.util.lazy.sync.WorkScheduler (unique work by class). */
object WorkScheduler {

    @JvmStatic
    fun schedule(workerClass: Class<out BackgroundWorker>, delayMs: Long) {
        app.util.lazy.sync.WorkScheduler.enqueue(workerClass, delayMs)
    }

    @JvmStatic
    fun scheduleWithConstraints(
        workerClass: Class<out BackgroundWorker>,
        delayMs: Long,
        constraints: (Constraints.Builder) -> Unit,
    ) {
        // enqueue takes its builder as the lambda's receiver, while the caller's function takes it
        // as a parameter, so this lambda passes its receiver on.
        app.util.lazy.sync.WorkScheduler.enqueue(workerClass, delayMs, buildConstraints = { constraints(this) })
    }
}
