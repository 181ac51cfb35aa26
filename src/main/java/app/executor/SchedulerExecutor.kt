/*
 * Adapts an RxJava Scheduler to Executor by passing each Runnable to scheduleDirect.
 */
package app.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

class SchedulerExecutor(private val scheduler: Scheduler) : Executor {

    override fun execute(r: Runnable) {
        scheduler.scheduleDirect(r)
    }
}
