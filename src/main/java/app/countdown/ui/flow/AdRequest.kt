/*
 * Produces the steps of a countdown flow. Each factory method returns a function that, when
 * called, yields a FlowState made of a tag, a delay, a flag and a Flow of Boolean results.
 * FragmentRequestStep, FragmentResultStep, ActivityRequestStep and WallpaperFlowStep are handed
 * this instance. The registration step ties the activity to SessionManager listeners keyed by
 * keyPrefix and keySuffix, which appendExtra extends when the launching intent carries the extra.
 */
package app.countdown.ui.flow

import android.content.Context
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.app.util.StringDecoder

import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
import ads.facade.AdManager
import app.main.launch.AppInitializer
import app.lifecycle.LifecycleLogger
import app.lifecycle.session.SessionManager
import app.ads.splash.AdDelayGate
import app.logging.app.core.log.factory.Logger2
import app.text.app.format.ErrorMessageBuilder
import app.countdown.ui.FlowState
import app.countdown.ui.LiveDataListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdRequest {
    /**
     * Overwritten with the wall-clock time in milliseconds each time the registration step's
     * function runs.
     */
    private var lastRequestTime = 0L
    /**
     * Base key of the listener that feeds the registration step's result; appendExtra may extend
     * it per activity, and keySuffix is treated the same way.
     */
    internal val keyPrefix = StringDecoder.decodeString(byteArrayOf(), 118)
    internal val keySuffix = StringDecoder.decodeString(byteArrayOf(), 47)

    /**
     * A missing ad is only reported, as a log line and an event carrying the key; the observation
     * task is launched whether or not the ad is ready.
     */
    internal fun observeAd(key: String, owner: LifecycleOwner, consumer: Consumer<Boolean>) {
        if (!AdManager.getInstance().isAdReady(key)) {
            val log = logger()
            val builder = StringBuilder()
            ErrorMessageBuilder.appendDecoded(byteArrayOf(), 152, builder, key)
            log.log(builder.append(StringDecoder.decodeString(byteArrayOf(), 14)).toString())
            val eventName = StringDecoder.decodeString(byteArrayOf(), 142)
            val keyBuilder = StringBuilder()
            EventReporter.logEvent(
                eventName,
                mapOf(ErrorMessageBuilder.buildDecodedKey(byteArrayOf(), 246, keyBuilder, key) to StringDecoder.decodeString(byteArrayOf(), 159))
            )
        }
        // Each call creates a new MainScope and keeps no reference to the job, so nothing in this
        // class cancels it.
        MainScope().launch(block = AdObserveTask(owner, key, consumer))
    }

    /**
     * Runs DelayedAdTask on Dispatchers.Default and suspends until it finishes; afterwards the
     * caller continues on its own context.
     */
    internal suspend fun awaitAdResult(sessionId: Boolean, delaySeconds: Long, owner: LifecycleOwner, consumer: Consumer<Boolean>) {
        logger().log(StringDecoder.decodeString(byteArrayOf(), 98) + delaySeconds)
        withContext(Dispatchers.Default, DelayedAdTask(delaySeconds, this, sessionId, owner, consumer))
    }

    // Adds the intent extra's marker to the key when the activity was started with that extra.
    internal fun appendExtra(key: String, activity: FragmentActivity): String {
        var result = key
        if (hasIntentExtra(activity)) {
            val builder = StringBuilder()
            result = ErrorMessageBuilder.buildExtraKey(byteArrayOf(), 37, builder, key)
        }
        return result
    }

    private fun logger() = Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 56))

    /**
     * True only for a non-null, non-empty string extra; a missing extra and an empty value both
     * give false.
     */
    fun hasIntentExtra(activity: FragmentActivity): Boolean {
        val extraMessage = activity.intent.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 41))
        return !extraMessage.isNullOrEmpty()
    }

    fun fragmentRequestFlow(fragment: Fragment): () -> FlowState {
        return FragmentRequestStep(fragment, this)
    }

    fun fragmentResultFlow(fragment: Fragment): () -> FlowState {
        return FragmentResultStep(fragment, this)
    }

    fun sdkInitFlow(): () -> FlowState {
        return {
            // The delay from AdDelayGate is passed on unchanged, unlike the registration step,
            // which multiplies its seconds by 1000.
            val delay = AdDelayGate.instance.getDelaySeconds()
            FlowState(StringDecoder.decodeString(byteArrayOf(), 145), delay, false, SdkManager.instance.getInitLiveData().asFlow())
        }
    }

    fun activityFlow(activity: FragmentActivity): () -> FlowState {
        return ActivityFlowStep(activity)
    }

    fun activityRequestFlow(activity: FragmentActivity): () -> FlowState {
        return ActivityRequestStep(activity, this)
    }

    fun presetFlow(): () -> FlowState {
        // The same PresetFlowStep object is returned on every call, as fixedFlow and contextFlow
        // do with their own objects.
        return PresetFlowStep
    }

    fun adRegistrationFlow(activity: FragmentActivity): () -> FlowState {
        return {
            lastRequestTime = System.currentTimeMillis()
            // Falls back to 15 seconds when the configured value is missing or not a number.
            val delaySeconds = AppInitializer.instance.decodeString(StringDecoder.decodeString(byteArrayOf(), 159)).toLongOrNull() ?: 15L
            val liveData = MutableLiveData<Boolean>()
            val flowTag = StringDecoder.decodeString(byteArrayOf(), 58)
            val messagePrefix = StringDecoder.decodeString(byteArrayOf(), 236)
            val message = messagePrefix + appendExtra(keyPrefix, activity)
            ErrorMessageBuilder.logWithTag(byteArrayOf(), 10, message, flowTag)
            // Only this listener writes to liveData, so the step's Flow emits just what arrives
            // under the possibly extended keyPrefix; the other three keys get LifecycleLogger
            // listeners that are not tied to the result.
            SessionManager.getInstance().register(activity, appendExtra(keyPrefix, activity), LiveDataListener(liveData))
            SessionManager.getInstance().register(activity, appendExtra(keySuffix, activity), LifecycleLogger())
            SessionManager.getInstance().register(activity, StringDecoder.decodeString(byteArrayOf(), 53), LifecycleLogger())
            SessionManager.getInstance().register(activity, StringDecoder.decodeString(byteArrayOf(), 29), LifecycleLogger())
            // The delay is given in milliseconds here: the fallback of 15 seconds becomes 15000.
            FlowState(StringDecoder.decodeString(byteArrayOf(), 93), delaySeconds * 1000L, false, liveData.asFlow())
        }
    }

    fun fixedFlow(): () -> FlowState {
        return FixedFlowStep
    }

    fun wallpaperFlow(activity: FragmentActivity): () -> FlowState {
        return WallpaperFlowStep(activity, this)
    }

    fun contextFlow(context: Context): () -> FlowState {
        return ContextFlowStep
    }

}
