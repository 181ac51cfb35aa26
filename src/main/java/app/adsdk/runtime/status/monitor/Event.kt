package app.adsdk.runtime.status.monitor

/** The start moments for which the ad SDK reports its switch: a cold start or a return to the foreground. */
enum class Event {
    COLD_START,
    WARM_RESUME
}
