/*
 * Tracks the most recently started, resumed and stopped activities and uses them to decide whether
 * to show a splash ad when a monitored boolean changes. register must be called first: it observes
 * ForegroundMonitor's foregroundLiveData and hooks this object into the application's activity
 * lifecycle callbacks. A false value runs tryStartAdTimer, which stamps splashStartMillis when the
 * last stopped activity qualifies. A true value runs tryShowFragmentSplash, which checks the
 * resumed activity through isSplashAllowed and then passes it to showSplash and showSplashAd. All
 * state lives in the single instance returned by getInstance.
 */
package app.core.lifecycle.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.binding.layout.EventReporter
import app.core.base.ad.load.result.status.AdStatus
import app.core.base.state.ForegroundMonitor
import app.core.lifecycle.ads.splash.Resource
import app.crash.handler.LogHelper
import app.livedata.event.SingleEventObserver
import app.util.format.text.TextAppender
import com.norvivel.analytics.RouterActivity
import com.velletec.qsmc.LoadingActivity
import com.app.util.StringDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.qq.e.base.IStart
import java.lang.ref.SoftReference

/**
 * Keeps soft references to the last started, resumed and stopped activities and
 * decides from them whether a splash ad may be shown.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        private const val thresholdMillis = 10L
        /**
         * Built on the first getInstance call; the synchronized lazy mode gives concurrent first
         * callers the same instance.
         */
        private val instance: Lazy<ActivityTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityTracker() }
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 138)

        fun getInstance(): ActivityTracker = instance.value

        /**
         * Result callback for Resource.load: every status is logged, LOADED and FAILED each send
         * one EventReporter message, and null or any other status is only logged.
         */
        private fun onAdStatus(status: AdStatus?) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 27),
                StringDecoder.decodeString(byteArrayOf(), 0) + status)
            when (status) {
                AdStatus.LOADED -> EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 88))
                AdStatus.FAILED -> EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 147))
                else -> {}
            }
        }
    }

    /**
     * Soft references let tracked activities be reclaimed, so get() may return null here even
     * before onActivityDestroyed clears a reference.
     */
    private var resumedActivityRef: SoftReference<Activity>? = null
    private var stoppedActivityRef: SoftReference<Activity>? = null
    private var startedActivityRef: SoftReference<Activity>? = null
    /**
     * Public switch; while false, tryStartAdTimer and isSplashAllowed both refuse.
     */
    var enabled = true
    private var splashStartMillis = 0L
    /**
     * If tryStartAdTimer has never succeeded, splashStartMillis is still 0, so this equals the
     * current wall-clock time and easily passes the threshold.
     */
    private val elapsedMillis: Long get() = System.currentTimeMillis() - splashStartMillis
    private val thresholdMillis: Long get() = Companion.thresholdMillis

    /**
     * Starts the timer only when the tracker is enabled and the last stopped activity implements
     * IBase but not IOutApp. A cleared or null reference fails the IBase check. The caller in
     * register ignores the returned flag.
     */
    private fun tryStartAdTimer(): Boolean {
        if (!enabled) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 217),
                StringDecoder.decodeString(byteArrayOf(), 205))
            return false
        }

        val stopped = stoppedActivityRef?.get()
        if (stopped !is IBase) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 238),
                StringDecoder.decodeString(byteArrayOf(), 65))
            return false
        }
        if (stopped is IOutApp) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 62),
                StringDecoder.decodeString(byteArrayOf(), 17))
            return false
        }

        // This stamp is what isSplashAllowed measures elapsedMillis against.
        splashStartMillis = System.currentTimeMillis()
        Resource.report(StringDecoder.decodeString(byteArrayOf(), 140))
        return true
    }

    private fun isSplashAllowed(activity: Activity): Boolean {
        val name = activity.javaClass.name
        val isStart = activity is IStart

        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(), 2),
            StringDecoder.decodeString(byteArrayOf(), 82) + name + "," + isStart
        )

        val kind: String
        val reason: String

        // The first matching branch wins, so the order matters. LoadingActivity is refused without
        // logging, and IStart is tested before IBase, so a start activity is refused even if it
        // also implements IBase.
        when {
            !enabled -> { kind = StringDecoder.decodeString(byteArrayOf(), 204); reason = StringDecoder.decodeString(byteArrayOf(), 57) }
            activity is LoadingActivity -> return false
            isStart -> { kind = StringDecoder.decodeString(byteArrayOf(), 166); reason = StringDecoder.decodeString(byteArrayOf(), 205) }
            activity !is IBase -> { kind = StringDecoder.decodeString(byteArrayOf(), 202); reason = StringDecoder.decodeString(byteArrayOf(), 114) }
            // IBase + IOutApp
            activity is IOutApp -> { kind = StringDecoder.decodeString(byteArrayOf(), 186); reason = StringDecoder.decodeString(byteArrayOf(), 249) }
            activity is RouterActivity -> { kind = StringDecoder.decodeString(byteArrayOf(), 200); reason = StringDecoder.decodeString(byteArrayOf(), 203) }
            else -> {
                // Example: stamped at 5000 and checked at 5004 gives elapsed 4, which is below 10,
                // so the call is refused with 4 and 10 in the reason. At 5010, elapsed is 10 and
                // passes because the test is >=.
                val elapsed = elapsedMillis
                val threshold = thresholdMillis
                if (elapsed >= threshold) return true
                kind = StringDecoder.decodeString(byteArrayOf(), 172)
                val builder = StringBuilder()
                TextAppender.appendDecoded(byteArrayOf(), 135, builder, elapsed)
                reason = builder.append(StringDecoder.decodeString(byteArrayOf(), 188)).append(threshold).append(']').toString()
            }
        }

        LogHelper.logWarning(kind, reason)
        return false
    }

    /**
     * Shows a splash only if the resumed activity is still held, equals the last started activity,
     * is a FragmentActivity and passes isSplashAllowed. Each failure is logged and returns false.
     */
    private fun tryShowFragmentSplash(): Boolean {
        // Despite its name, this local holds the last started activity, not the last stopped one.
        val stopped = startedActivityRef?.get()
        val resumed = resumedActivityRef?.get()
        if (resumed == null) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 72),
                StringDecoder.decodeString(byteArrayOf(), 19))
            return false
        }

        // A null started reference alongside a live resumed activity fails here.
        if (stopped != resumed) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 245),
                StringDecoder.decodeString(byteArrayOf(), 7))
            return false
        }

        if (resumed !is FragmentActivity) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 234),
                StringDecoder.decodeString(byteArrayOf(), 187))
            return false
        }

        if (!isSplashAllowed(resumed)) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 174),
                StringDecoder.decodeString(byteArrayOf(), 8))
            return false
        }

        showSplash(resumed)
        return true
    }

    fun showSplash(activity: FragmentActivity) {
        showSplashAd(activity, StringDecoder.decodeString(byteArrayOf(), 231))
    }

    fun register(application: Application) {
        // The observer is registered forever and is never removed here; true and false values
        // select the two branches below.
        ForegroundMonitor.getInstance().foregroundLiveData.observeForever(SingleEventObserver { enable: Boolean ->
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 209),
                StringDecoder.decodeString(byteArrayOf(), 39) + enable)
            if (enable) {
                this.tryShowFragmentSplash()
            } else {
                tryStartAdTimer()
            }
        })
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * When Resource.isLoaded reports false for eventType, the event type is only reported and
     * nothing is loaded. Otherwise Resource.load runs with onAdStatus as its callback.
     */
    fun showSplashAd(activity: FragmentActivity, eventType: String) {
        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(), 210),
            StringDecoder.decodeString(byteArrayOf(), 159) + eventType)
        if (!Resource.isLoaded(eventType)) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 249),
                StringDecoder.decodeString(byteArrayOf(), 4))
            Resource.report(eventType)
            return
        }
        Resource.load(activity, eventType) { status -> onAdStatus(status) }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    /**
     * Clears each reference that still points at the destroyed activity, so later equality and
     * type checks cannot match it.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (resumedActivityRef?.get() == activity) resumedActivityRef = null
        if (stoppedActivityRef?.get() == activity) stoppedActivityRef = null
        if (startedActivityRef?.get() == activity) startedActivityRef = null
    }

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Each callback overwrites the previous reference, so only the latest activity is kept.
     */
    override fun onActivityResumed(activity: Activity) {
        resumedActivityRef = SoftReference<Activity>(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityRef = SoftReference<Activity>(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        stoppedActivityRef = SoftReference<Activity>(activity)
    }
}
