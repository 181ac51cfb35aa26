/*
 * Tracks the app's activities and whether the app is in the foreground, as a single shared
 * instance. After register, each activity lifecycle event first updates the created set, the
 * resumed set and currentActivity, then goes to every listener in lifecycleCallbacks. A process
 * lifecycle observer sets the foreground LiveData. Nothing is tracked until register is called, so
 * activities created before that call are missing from both sets.
 */
package app.databinding5

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.crypto.aes.StringPreference
import com.app.util.StringDecoder

/**
 * ActivityTracker 是一个单例类，跟踪Activity状态信息.
 * <p>
 * 通过 [ProcessLifecycleOwner] 跟踪应用程序的前后台状态.
 *
 */
class ActivityTracker private constructor() {
    /** 当前处于 resumed 状态的Activity.  */
    var currentActivity: Activity? = null
        /**
         * Only the inner callbacks change this. On stop or destroy it is cleared only if it still
         * points at that activity. Example: A resumes, then B resumes (current = B), then A stops,
         * and current stays B.
         */
        private set
    /** 获取Ativtiy lifecycle回调列表. */
    val lifecycleCallbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    /**
     * Added on create and removed on destroy. Being a set, the same activity is held once.
     */
    private val createdActivities: ArraySet<Activity> = ArraySet()
    /**
     * Removed on stop, not on pause, so a paused activity that is still visible stays here.
     */
    private val resumedActivities: ArraySet<Activity> = ArraySet()

    /**
     * Stays false until the process lifecycle dispatches its first ON_START.
     */
    private val mutableForeground = MutableLiveData(false)
    /** 获取 LiveData<Boolean> 对应在当前的应用程序是在前台 */
    val foreground: LiveData<Boolean>
        get() = mutableForeground
    /** 应用程序在前台时返回 True. */
    val isForeground: Boolean
        get() = mutableForeground.value == true
    /** 获取 activites 所创建的. */
    val createdActivityList: List<Activity>
        get() = createdActivities.toList()
    /** 获取 activites 正在..恢复. */
    val resumedActivityList: List<Activity>
        get() = resumedActivities.toList()

    /**
     * 向Application注册Activity lifecycle回调和前后台观察者.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
    }

    /**
     * 完成除传递给“activity”之外的所有Activity.
     */
    fun finishOtherActivities(activity: Activity? = null) {
        // Passing null finishes every created activity. finish() only schedules the destroy, and
        // the removal happens later in onActivityDestroyed.
        createdActivities.forEach {
            if (activity != it) {
                it.finish()
            }
        }
    }

    /**
     * 委托的所有Activity 生命周期回调到ActivityTracker.lifecycleCallbacks中.
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 186), StringDecoder.decodeString(byteArrayOf(), 176) + activity)
            createdActivities += activity
            lifecycleCallbacks.forEach {
                it.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 248), StringDecoder.decodeString(byteArrayOf(), 29) + activity)
            lifecycleCallbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 86), StringDecoder.decodeString(byteArrayOf(), 62) + activity)
            // Set before the listeners are called, so they can read it.
            currentActivity = activity
            resumedActivities += activity
            lifecycleCallbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 186), StringDecoder.decodeString(byteArrayOf(), 155) + activity)
            lifecycleCallbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 91), StringDecoder.decodeString(byteArrayOf(), 233) + activity)
            // The equality check keeps a newer activity that resumed before this one stopped.
            if (currentActivity == activity) {
                currentActivity = null
            }
            resumedActivities.remove(activity)
            lifecycleCallbacks.forEach {
                it.onActivityStopped(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 69), StringDecoder.decodeString(byteArrayOf(), 167) + activity)
            lifecycleCallbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 138), StringDecoder.decodeString(byteArrayOf(), 169) + activity)
            if (currentActivity == activity) {
                currentActivity = null
            }
            // Until destroy, a finished or stopped activity still appears in createdActivityList.
            createdActivities.remove(activity)
            lifecycleCallbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }
    }

    /** 检查当前活动并为<code>foreground</code> liveData 赋值.. */
    inner class ForegroundObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 27), StringDecoder.decodeString(byteArrayOf(), 78))
            // ON_START comes once, when the first activity of the process starts.
            mutableForeground.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            StringPreference.debug(StringDecoder.decodeString(byteArrayOf(), 166), StringDecoder.decodeString(byteArrayOf(), 156))
            // ProcessLifecycleOwner sends ON_STOP with a short delay after the last activity
            // stops, so a quick rotation does not switch this to false.
            mutableForeground.value = false
        }
    }

    companion object {
        @JvmField
        val logTag: String = StringDecoder.decodeString(byteArrayOf(), 16)
        /**
         * The private constructor makes this the only source of the instance, and the synchronized
         * lazy creates it once even if several threads read instance at first use.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityTracker()
        }
        /** 获取ActivityTracker的实例. */
        @JvmStatic
        val instance: ActivityTracker
            get() = lazyInstance.value
    }

}
