package app.core.feature.sdk.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity callbacks that the ad module adds to the tracker; the tree holds no work for them, so each event does nothing. */
class AdActivityCallbacks private constructor() : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        fun create(): Application.ActivityLifecycleCallbacks = AdActivityCallbacks()
    }
}
