/*
 * Keeps process-wide records of activities and app visibility, fed by activity lifecycle callbacks
 * and by an app-level lifecycle observer. createdActivities spans each activity's life from
 * creation to destruction, resumedActivities only from resume to pause, and currentActivity names
 * the last resumed activity until it stops or is destroyed. foregroundState turns true on an
 * observed resume and false on stop. Nothing updates until the object is registered as both
 * callbacks and observer.
 */
package app.binding.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.app.util.StringDecoder
import java.util.LinkedHashSet

@SuppressLint("StaticFieldLeak")
object ActivityTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    init {
        StringDecoder.decodeString(byteArrayOf(), 49)
    }

    /**
     * LinkedHashSet keeps activities in the order they were added and ignores a second add of the
     * same activity.
     */
    val resumedActivities = LinkedHashSet<Activity>()
    val createdActivities = LinkedHashSet<Activity>()
    var currentActivity: Activity? = null
    val foregroundState = MutableLiveData<Boolean>(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        resumedActivities.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        resumedActivities.remove(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Cleared only if the stopping activity is still current. If A pauses, B resumes, and then
        // A stops, B stays current.
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
        createdActivities.remove(activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // LiveData.setValue must be called on the main thread.
        foregroundState.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        foregroundState.value = false
    }
}
