package app.countdown.ui.flow

import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.countdown.ui.FlowState
import app.countdown.ui.ResumedConsumerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/*
 * The launch steps that [AdRequest] hands out. Each step, like the ones in app.countdown.ui, returns a
 * [FlowState] whose flow emits once the step is done; the step's name is its class name.
 */

/** A step named [name] that completes once [start] has set the live data it is handed. */
private fun liveDataStep(name: String, start: (MutableLiveData<Boolean>) -> Unit): FlowState {
    val liveData = MutableLiveData<Boolean>()
    start(liveData)
    return FlowState(name, -1L, true, liveData.asFlow())
}

/** Completes once the ad of [AdRequest.keyPrefix] has started or is ready for [fragment]. */
class FragmentRequestStep(private val fragment: Fragment, private val request: AdRequest) : () -> FlowState {
    override fun invoke(): FlowState = liveDataStep(javaClass.simpleName) { liveData ->
        request.observeAd(request.keyPrefix, fragment, Consumer { liveData.value = it })
    }
}

/** Once [fragment] is resumed, waits for the ad of [AdRequest.keySuffix], then completes. */
class FragmentResultStep(private val fragment: Fragment, private val request: AdRequest) : () -> FlowState {
    override fun invoke(): FlowState = liveDataStep(javaClass.simpleName) { liveData ->
        fragment.lifecycleScope.launchWhenResumed {
            request.awaitAdResult(true, 0L, fragment, Consumer { liveData.value = it })
        }
    }
}

/** Completes once [activity] is resumed. */
class ActivityFlowStep(private val activity: FragmentActivity) : () -> FlowState {
    override fun invoke(): FlowState = liveDataStep(javaClass.simpleName) { liveData ->
        activity.lifecycleScope.launchWhenResumed { liveData.value = true }
    }
}

/** Completes once the ad of [AdRequest.keyPrefix] (marked when the launch came with the extra) is ready for [activity]. */
class ActivityRequestStep(private val activity: FragmentActivity, private val request: AdRequest) : () -> FlowState {
    override fun invoke(): FlowState = liveDataStep(javaClass.simpleName) { liveData ->
        request.observeAd(request.appendExtra(request.keyPrefix, activity), activity, Consumer { liveData.value = it })
    }
}

/** Completes once the wallpaper request of [activity] has an answer ([observeWallpaperSet]). */
class WallpaperFlowStep(private val activity: FragmentActivity, private val request: AdRequest) : () -> FlowState {
    override fun invoke(): FlowState = liveDataStep(javaClass.simpleName) { liveData -> observeWallpaperSet(activity, liveData) }
}

/** A step that is done from the start. */
object PresetFlowStep : () -> FlowState {
    override fun invoke(): FlowState = FlowState(javaClass.simpleName, -1L, false, flowOf(true))
}

/** A step that waits a fixed time: it completes after one second. */
object FixedFlowStep : () -> FlowState {
    override fun invoke(): FlowState = FlowState(javaClass.simpleName, 1000L, false, kotlinx.coroutines.flow.flow {
        delay(1000L)
        emit(true)
    })
}

/** The context step: nothing to wait for, done from the start. */
object ContextFlowStep : () -> FlowState {
    override fun invoke(): FlowState = FlowState(javaClass.simpleName, -1L, false, flowOf(true))
}

/** Hands [consumer] true once the ad of [key] has started or is ready while [owner] is resumed. */
class AdObserveTask(
    private val owner: LifecycleOwner,
    private val key: String,
    private val consumer: Consumer<Boolean>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResumedConsumerTask(owner, key, consumer).run()
    }
}

/**
 * Waits [delaySeconds], then on the main thread either observes the ad of [AdRequest.keySuffix]
 * ([observe] true) or tells [consumer] the wait is over.
 */
class DelayedAdTask(
    private val delaySeconds: Long,
    private val request: AdRequest,
    private val observe: Boolean,
    private val owner: LifecycleOwner,
    private val consumer: Consumer<Boolean>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delaySeconds * 1000L)
        withContext(Dispatchers.Main) {
            if (observe) request.observeAd(request.keySuffix, owner, consumer) else consumer.accept(true)
        }
    }
}
