/*
 * Tracks which activities are alive and whether the app has gone to the background, by registering
 * itself as the Application's lifecycle callback. Create and destroy events keep a weakly keyed
 * map of activities to their simple class names, and finishAllActivities reads that map to close
 * them. Start and stop events keep a counter, and when it falls to zero the app is marked as in
 * the background until the next resume. One lazily created instance is shared, and it records
 * nothing until register has been called.
 */
package app.core.common.util.storage

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.common.util.log.impl.Logger2
import app.config.env.flags.DebugConfig
import com.app.util.StringDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        val instance: ActivityTracker by lazy { ActivityTracker() }

        @JvmField
        val TAG: String = StringDecoder.decodeString(ByteArray(0).apply {  }, 187)
    }

    private var createdActivityCount = 0
    /**
     * Weak keys mean this map alone does not keep an activity from being garbage collected.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)
    var appInBackground = false

    val isDebugEnabled: Boolean by lazy { DebugConfig.isDebug() }
    @Volatile
    var enabled = true


    // Activities implementing IBase are finished only when they also implement IOutApp.
    private fun shouldFinish(activity: Activity): Boolean {
        // The order of the branches matters: an activity that implements both IOutApp and IBase
        // matches IOutApp first, so it is finished.
        val shouldFinish = when (activity) {
            is IOutApp -> true
            is IBase -> false
            else -> true
        }
        return shouldFinish
    }

    private fun onBackgrounded() {

    }


    fun register(application: Application) {
        // Removing first means calling register twice still leaves one callback, so each lifecycle
        // event is counted once.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun unregister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    fun finishAllActivities(force: Boolean = false) {
        val activities =
            activityNames.keys

        val logSink = Logger2.getLogger(StringDecoder.decodeString(ByteArray(0).apply {  }, 55))
        logSink.log("${StringDecoder.decodeString(ByteArray(0).apply {  }, 228)}${activities.size}")
        // The keys are copied to a list so the loop runs over a fixed set even if the map changes.
        val items = activities.toList()

        if (items.isEmpty()) return
        items.forEach {
            // With force set, every tracked activity is finished and shouldFinish is skipped.
            val needClose = if (force) true else shouldFinish(it)
            if (needClose) {
                val logSink =
                    Logger2.getLogger(StringDecoder.decodeString(ByteArray(0).apply {  }, 131))
                logSink.logInfo("${com.app.util.StringDecoder.decodeString(ByteArray(0).apply {  }, 79)}${it::class.java.name}")
                it.finish()

                // Zero for both resource ids turns off the exit animation.
                it.overridePendingTransition(0, 0)
            }

        }
        if (DebugConfig.needsFinishDelay()) {
            Logger2.getLogger(StringDecoder.decodeString(ByteArray(0).apply {  }, 183))
                .log(com.app.util.StringDecoder.decodeString(ByteArray(0).apply {  }, 29))
            try {
                // This blocks the calling thread for 500 ms when the debug flag asks for it, and
                // an interrupt only ends the wait early.
                Thread.sleep(500)
            } catch (ignore: InterruptedException) {
            }
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {


        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {

        activityNames.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

        // Any resume clears the background flag.
        if (appInBackground) appInBackground = false
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        createdActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // With two started activities, the first stop leaves 1 and nothing changes. The second
        // stop reaches 0 and sets the flag, and onBackgrounded runs only on that switch from
        // false.
        createdActivityCount--
        val noCompatActivity = createdActivityCount == 0
        if (!appInBackground && (noCompatActivity)) {
            appInBackground = true
            onBackgrounded()

        }
    }

}
