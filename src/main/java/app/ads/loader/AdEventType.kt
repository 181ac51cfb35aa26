package app.ads.loader

/** What happened to an ad, as the loader's listeners are told. */
enum class AdEventType {
    REQUESTED,
    LOADED,
    SHOWN,
    CLICKED,
    CLOSED,
    REWARDED,
    FAILED,
    IMPRESSION,
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_FAILURE,
    SHOW_START,
    SHOW_SUCCESS,
    SHOW_FAILURE
}
