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
}
