/*
 * Watches activity lifecycles and calls DataSyncManager.resumeSync the first time an activity
 * implementing ListItem resumes; every other callback does nothing. One shared instance is reached
 * through the companion's lazily built instance, and isResumed reports whether that trigger has
 * fired.
 */
package app.bridge.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.net.debug.DataSyncManager
import app.state.event.ListItem
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Only ever set to true, so later pauses or destroyed activities never re-arm the trigger.
     */
    private val resumed = AtomicBoolean(false)

    val isResumed: Boolean
        get() = resumed.get()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}

    // Resumes the sync only once, on the first resumed ListItem activity.
    override fun onActivityResumed(activity: Activity) {
        if (resumed.get() || activity !is ListItem) {
            return
        }
        resumed.set(true)
        DataSyncManager.resumeSync()
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Built by lazy on first read of instance, so every caller shares one tracker and one
         * flag.
         */
        private val sharedInstance: ForegroundTracker by lazy { ForegroundTracker() }

        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 58)

        @JvmStatic
        val instance: ForegroundTracker
            get() = sharedInstance
    }
}
