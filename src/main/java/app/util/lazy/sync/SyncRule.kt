package app.util.lazy.sync

/** The task rules as [SyncPolicy] and its workers name them; each hands on to the [ConsentService] member that [TaskWorker] calls. */
interface SyncRule : ConsentService {
    val tag: String

    suspend fun shouldRun(): Boolean

    val isAllowed: Boolean

    fun getRetryDelay(lastWasFailure: Boolean): Int

    /** Milliseconds to wait before the next run. */
    fun getRetryDelay(attempt: Int): Long

    fun onStateChanged(allowed: Boolean)

    override suspend fun execute(): Boolean = shouldRun()

    override fun updateState(succeeded: Boolean) = onStateChanged(succeeded)

    override val isRetryable: Boolean get() = isAllowed

    override fun getRetryCount(lastWasFailure: Boolean): Int = getRetryDelay(lastWasFailure)

    override fun getBackoffDelay(retryCount: Int): Long = getRetryDelay(retryCount)
}
