package app.countdown.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The resumed screen's wait of [TimedFlowFactory]: it waits out [initialTimeout] (0 when the launch
 * came with a session id), then completes the step's [liveData].
 */
class TimedFlowSuspend(
    private val helper: CountdownHelper,
    private val sessionId: String,
    private val initialTimeout: Long,
    private val activity: FragmentActivity,
    private val liveData: MutableLiveData<Boolean>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (initialTimeout > 0) delay(initialTimeout)
        liveData.value = true
    }
}
