package app.util.lazy.sync

/** A background task that [TaskWorker] creates by class name, runs and reschedules. */
interface ConsentService {
    /** Runs the task; true when it succeeded. */
    suspend fun execute(): Boolean

    fun updateState(succeeded: Boolean)

    /** Whether the task is scheduled again after it ran. */
    val isRetryable: Boolean

    fun getRetryCount(lastWasFailure: Boolean): Int

    fun getBackoffDelay(retryCount: Int): Long
}
