package app.ads.core.manager.impl.model.state

/**
 * The stage an ad request has reached, as its callbacks report it. Callers branch on the ordinal:
 * 3 shown, 4 clicked, 6 closed and 7 failed (the last two end the ad's lifetime).
 */
enum class LoadStatus {
    DEFAULT,
    REQUESTED,
    LOADED,
    SHOWN,
    CLICKED,
    REWARDED,
    CLOSED,
    FAILED,
    /** Answered by the fallback facade when no ad platform takes the request. */
    PRIMARY
    ;

    companion object {
        /** The stages under the names the choice dialog reads (LOADED for BUANALYTICS is a guess from its use). */
        @JvmField val BANNER = SHOWN
        @JvmField val FAILED_TO_SHOW = FAILED
        @JvmField val AD_DISMISSED = CLOSED
        @JvmField val BUANALYTICS = LOADED
        /** The view of the request went away with its lifecycle: it ends as closed. */
        @JvmField val DESTROYED = CLOSED
        /** The dialog was not shown at all (a session was already active): it ends as closed. */
        @JvmField val SKIPPED = CLOSED
    }
}
