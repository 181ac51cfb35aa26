package app.ads.view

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
    STATE_CLOSE;

    /** Whether this state is the given one. */
    fun includes(other: LoadEvent): Boolean = this == other
}
