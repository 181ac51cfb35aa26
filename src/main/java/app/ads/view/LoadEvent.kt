package app.ads.view

import app.ads.core.manager.impl.model.state.LoadStatus

/** The events and states of an ad's load and show, as the loaders and listeners pass them on. */
enum class LoadEvent {
    /** Created, nothing asked yet. */
    ConsentService,
    /** No event: a load that ran into its timeout. */
    NONE,
    LOAD_REQUEST,
    /** Loaded and ready to show (also LOADED, LOAD_SUCCESS). */
    READY,
    FAILED,
    ERROR,
    SHOW,
    CLICKED,
    CLOSED,
    SKIPPED,
    DISMISSED,
    DESTROYED,
    /** The load was cut off by an exception. */
    coldIndex,
    STATE_OPEN,
    STATE_CLICK,
    STATE_REWARD,
    STATE_CLOSE,
    /** Loaded, but not ready, active or valid to show (the loader's LoadState.NOT_READY). */
    NOT_READY,
    /** One SDK load is over, whatever its result (LoadState.FINISHED; also LOAD_FAILED, STATE_LOAD). */
    FINISHED,
    /** Handed to the scheduler's queue (LoadState.QUEUED). */
    QUEUED,
    /** Turned away by one of the configured filters (LoadState.REJECTED). */
    REJECTED;

    // The ordinals are read by OpenListener and RequestDebugger: 0 created, 3 ready, 4 failed, 8..11 ended.
    companion object {
        @JvmField val LOADED = READY
        @JvmField val LOAD_SUCCESS = READY
        /** The loader's name for the end of an SDK load: it frees the loader for the next request. */
        @JvmField val LOAD_FAILED = FINISHED
        /** The preload task's name for the end of its load. */
        @JvmField val STATE_LOAD = FINISHED

        /** The request stage a finished preload reports. */
        fun currentPayload(): LoadStatus? = LoadStatus.LOADED
    }

    /** The request stage this event hands a task's listener; null for none. */
    val item: LoadStatus? get() = payload()

    /** The same stage, under the name the view controllers report it by. */
    val event: LoadStatus? get() = payload()

    /** Whether this state is the given one. */
    fun includes(other: LoadEvent): Boolean = this == other

    /** The request stage a queued loader reports to its listener for this event; null for none. */
    fun payload(): LoadStatus? = when (this) {
        READY -> LoadStatus.LOADED
        STATE_OPEN -> LoadStatus.SHOWN
        STATE_CLICK -> LoadStatus.CLICKED
        STATE_REWARD -> LoadStatus.REWARDED
        STATE_CLOSE -> LoadStatus.CLOSED
        FAILED -> LoadStatus.FAILED
        else -> null
    }
}
