package app.ads.view

import app.ads.core.manager.impl.model.state.LoadStatus

/** The events and states of an ad's load and show, as the loaders and listeners pass them on. */
enum class LoadEvent {
    NONE,
    /** Created, nothing asked yet. */
    ConsentService,
    LOAD_REQUEST,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOADED,
    READY,
    SHOW,
    CLICKED,
    SKIPPED,
    CLOSED,
    DISMISSED,
    ERROR,
    FAILED,
    DESTROYED,
    /** The load was cut off by an exception. */
    coldIndex,
    STATE_LOAD,
    STATE_OPEN,
    STATE_CLICK,
    STATE_REWARD,
    STATE_CLOSE,
    /** Loaded, but not ready, active or valid to show (the loader's LoadState.NOT_READY). */
    NOT_READY,
    /** The load callback is done, whatever its result (LoadState.FINISHED). */
    FINISHED,
    /** Handed to the scheduler's queue (LoadState.QUEUED). */
    QUEUED,
    /** Turned away by one of the configured filters (LoadState.REJECTED). */
    REJECTED;

    /** Whether this state is the given one. */
    fun includes(other: LoadEvent): Boolean = this == other

    /** The request stage a queued loader reports to its listener for this event; null for none. */
    fun payload(): LoadStatus? = when (this) {
        STATE_OPEN -> LoadStatus.SHOWN
        STATE_CLICK -> LoadStatus.CLICKED
        STATE_REWARD -> LoadStatus.REWARDED
        STATE_CLOSE -> LoadStatus.CLOSED
        FAILED -> LoadStatus.FAILED
        else -> null
    }
}
