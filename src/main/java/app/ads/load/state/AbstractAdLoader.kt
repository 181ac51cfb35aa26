package app.ads.load.state

import android.os.Handler
import android.os.Looper
import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.view.LoadEvent
import app.ads.view.NativeAdView
import app.net.debug.RequestDebugger
import app.coroutine.delay.TaggedLogger
import app.crypto.aes.log.printer.JsonLogger
import app.tag.TagStore
import com.app.util.StringDecoder

/**
 * Base loader implementation that holds shared state and exposes lifecycle hooks.
 */
// 广告加载器抽象基类，封装公共状态和日志能力
abstract class AbstractAdLoader(
    open val state: LoadRequest,
    open val adRecord: Entry,
) : TaggedLogger(adRecord.name), BaseLogger {

    companion object {
        @JvmField
        val tagLabel: String = StringDecoder.decodeString(byteArrayOf(), 60)
    }

    abstract override fun startLoad()

    override val adData: Entry
        get() = adRecord

    abstract override val attempts: Int

    abstract override val priority: Int

    abstract override val maxHeight: Int

    override var loadResult: NativeAdView? = null
        set(value) {
            JsonLogger.debug(TagStore.ADS, StringDecoder.decodeString(byteArrayOf(), 69), StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 97)).append(value?.slotId).toString())
            field = value
            if (value != null) {
                RequestDebugger.logRequest(value.host, state)
            }
        }

    /** The shown ad's events go on as the load's own. */
    override fun onAdEvent(event: LoadEvent, message: String) = dispatchState(event, message)

    override fun handleState(event: LoadEvent, message: String) {
        logEvent(event, message)
    }

    override fun close() {
        releaseResources()
    }

    /** The request, under the name the queued loaders give it. */
    open val job: LoadRequest
        get() = state

    private var started = false

    override val isStarted: Boolean
        get() = started

    /** Where the load stands in the scheduler's queue (LoadState.QUEUED, REJECTED). */
    var queueState: LoadEvent = LoadEvent.NONE
        private set

    private val timeoutHandler = Handler(Looper.getMainLooper())

    // A load still running at its timeout ends as if finished, without a view of its own
    private val timeoutTask = Runnable { dispatchState(LoadEvent.NONE) }

    override fun scheduleTimeout(ms: Long) {
        started = true
        timeoutHandler.removeCallbacks(timeoutTask)
        if (ms > 0) timeoutHandler.postDelayed(timeoutTask, ms)
    }

    override fun setState(state: LoadEvent) {
        queueState = state
    }

    /** Ends a finished load: its timeout is dropped and it counts as not started. */
    fun finishLoad() = releaseResources()

    override fun releaseResources() {
        timeoutHandler.removeCallbacks(timeoutTask)
        started = false
    }

}
