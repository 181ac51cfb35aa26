/*
 * Fans Android activity lifecycle events out to a list of listeners. One shared instance is built
 * lazily, callers add or remove ActivityLifecycleCallbacks, and each override loops over the list
 * in registration order with the same arguments. The list has no locking.
 */
package app.databinding.generated3

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.app.util.StringDecoder

/**
 * ConsentService - Singleton that forwards activity lifecycle events to all registered callbacks
 */
class ConsentService : Application.ActivityLifecycleCallbacks {
    /**
     * Keeps insertion order and allows duplicates, so a callback added twice gets each event
     * twice.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    companion object {
        // Computed once, when the companion object is first initialized.
        val mSecondAd = StringDecoder.decodeString(byteArrayOf(-67, -125, -78, -99, 88, -11, -53, 95, -91, -122, -5, -88, -21, -23, 28, -83, -123, -18, -115, -51, 17, -75, -35, -70, -2, -88, -128, 25, 91, -119, -110, -4, 6, -95, -98, 104, -75, 86, -70, 31, -123, -63, -21, -69, -104, -16, -15, -72, -23, 110, 108, 31, -87, 15, -73, 17, -77, -99, -11, -20, -64, 105, -3, -4, -26, -10), 78)

        // Kept apart from instance so callers can check isInitialized() without building the
        // service; the default lazy mode locks, so only one instance is made.
        val lazyInstance = lazy { ConsentService() }
        val instance: ConsentService by lazyInstance
    }

    /**
     * Register a new callback
     */
    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    /**
     * Unregister a callback
     */
    fun unregisterCallback(callback: Application.ActivityLifecycleCallbacks) {
        // Removes only the first matching entry; an absent callback is ignored.
        callbacks.remove(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Adding or removing a callback from inside a forwarded event changes the list mid-loop,
        // which its iterator rejects with ConcurrentModificationException.
        for (callback in callbacks) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }
}
