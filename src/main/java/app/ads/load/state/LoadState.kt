package app.ads.load.state

import app.ads.banner.base.core.model.entry.Entry
import app.ads.view.LoadEvent
import app.ads.view.NativeAdView

/** The loaders' base type, as AbstractAdLoader names it. */
typealias BaseLogger = LoadState

/**
 * A queued ad load as AdLoader and AdScheduler handle it: the unit it asks for, its limits, the
 * view it got, and the events it passes on. Also names the events the load callbacks send.
 */
interface LoadState {

    val adData: Entry

    val attempts: Int

    val priority: Int

    val limit: Int
        get() = 0

    val maxHeight: Int

    var loadResult: NativeAdView?

    /** Whether startLoad has run (and the load not closed since). */
    val isStarted: Boolean

    fun startLoad()

    /** Ends the load with LoadEvent.NONE when it has not finished after [ms] milliseconds. */
    fun scheduleTimeout(ms: Long)

    /** Records where the load stands in the scheduler (QUEUED, REJECTED). */
    fun setState(state: LoadEvent)

    /** Passes an event of the load on: logs it, then hands it to the loader's hooks. */
    fun dispatchState(event: LoadEvent, msg: String = "") {
        handleState(event, msg)
        onLoadEvent(event, msg)
        onStatus(event, msg)
    }

    fun handleState(event: LoadEvent, message: String)

    fun onLoadEvent(event: LoadEvent, message: String) {}

    fun onStatus(event: LoadEvent, message: String) {}

    fun releaseResources()

    fun close()

    companion object {
        @JvmField val LOADED = LoadEvent.LOADED
        @JvmField val NOT_READY = LoadEvent.NOT_READY
        @JvmField val FAILED = LoadEvent.FAILED
        @JvmField val FINISHED = LoadEvent.FINISHED
        @JvmField val QUEUED = LoadEvent.QUEUED
        @JvmField val REJECTED = LoadEvent.REJECTED
    }
}
