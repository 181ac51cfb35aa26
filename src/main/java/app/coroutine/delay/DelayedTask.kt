package app.coroutine.delay

import app.core.common.logging.model.level.LogLevel
import app.tag.TagStore
import app.network.okhttp.AppScope
import com.app.util.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Base class for tasks that can be scheduled to execute after a delay.
 * A task can be started with a delay via [schedule] and cancelled via [cancelPending].
 *
 * Subclasses must implement [onDelayElapsed] to perform the actual work when the
 * delay elapses.
 */
abstract class DelayedTask {

    private var job: Job? = null


    /**
     * Cancels any pending run and, for a positive [millis], runs [onDelayElapsed]
     * after that many milliseconds.
     */
    fun schedule(millis: Long) {
        TagStore.logD(
            LogLevel.DEBUG,
            StringDecoder.decodeString(byteArrayOf(), 76),
            StringDecoder.decodeString(byteArrayOf(), 207) + millis
        )
        job?.cancel()
        if (millis <= 0) return
        job = AppScope.scope.launch {
            delay(millis)
            TagStore.logD(
                LogLevel.DEBUG,
                StringDecoder.decodeString(byteArrayOf(), 12),
                StringDecoder.decodeString(byteArrayOf(), 157)
            )
            onDelayElapsed()
        }
    }

    /**
     * Called when the delay has elapsed. Subclasses implement the actual logic.
     */
    abstract fun onDelayElapsed()

    /**
     * Cancel any pending delayed task.
     */
    fun cancelPending() {
        if (job == null) return
        TagStore.logD(
            LogLevel.DEBUG,
            StringDecoder.decodeString(byteArrayOf(), 67),
            StringDecoder.decodeString(byteArrayOf(), 122)
        )
        job?.cancel()
        job = null
    }


    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 235)
    }
}
