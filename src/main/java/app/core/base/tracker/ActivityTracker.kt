package app.core.base.tracker

import android.app.Application

/** The app's activity tracker as the ad module reaches it: callbacks added here hear every activity's lifecycle. */
class ActivityTracker private constructor() {

    /** The lifecycle callbacks that [app.databinding5.ActivityTracker] hands each activity event to. */
    val createdActivities: MutableList<Application.ActivityLifecycleCallbacks>
        get() = app.databinding5.ActivityTracker.instance.lifecycleCallbacks

    companion object {
        private val shared by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = shared
    }
}
