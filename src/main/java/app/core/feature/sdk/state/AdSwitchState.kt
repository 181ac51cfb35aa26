package app.core.feature.sdk.state

/** Whether the start ad is shown on a cold start and on a return to the foreground, as the ad SDK last reported. */
object AdSwitchState {
    @Volatile
    private var coldStartEnabled = false

    @Volatile
    private var warmResumeEnabled = false

    @JvmStatic
    fun setColdStartEnabled(enabled: Boolean) {
        coldStartEnabled = enabled
    }

    @JvmStatic
    fun setWarmResumeEnabled(enabled: Boolean) {
        warmResumeEnabled = enabled
        app.core.lifecycle.tracking.ActivityTracker.getInstance().enabled = enabled
    }
}
