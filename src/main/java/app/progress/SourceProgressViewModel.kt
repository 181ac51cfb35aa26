package app.progress

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.countdown.ui.CountdownHelper
import app.countdown.ui.FlowState
import app.countdown.ui.FlowSupplier
import app.countdown.ui.TimedFlowFactory
import app.countdown.ui.UntimedFlowFactory
import app.privacy.consent.ConsentManager
import app.ui.popup.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Runs the launch steps one after another and reports the share done, 0 to 100. */
class SourceProgressViewModel : BaseViewModel() {

    private val progress = MutableLiveData(0f)

    fun getProgress(): LiveData<Float> = progress

    /** The launch steps for [manager]'s screen, in the order they run; a fragment screen also asks for the permissions. */
    private fun steps(manager: ConsentManager): List<() -> FlowState> {
        val helper = CountdownHelper(false)
        val steps = mutableListOf(FlowSupplier, UntimedFlowFactory, helper.createResumeStateLambda(manager.getActivity2()))
        // The screen stays up for the launch's minimum time, unless the launch came with a session id.
        steps += TimedFlowFactory(manager.getActivity2(), helper)
        (manager as? Fragment)?.let { fragment ->
            steps += helper.createRequestStateLambda(fragment)
            steps += {
                val granted = MutableLiveData<Boolean>()
                helper.promptCoroutine(fragment, granted)()
                FlowState("permissions", -1L, true, granted.asFlow())
            }
        }
        return steps
    }

    /** True when every step finished; a step with a delay gives up after it, which makes the result false. */
    suspend fun runChecks(manager: ConsentManager): Boolean {
        val steps = steps(manager)
        var allDone = true
        steps.forEachIndexed { index, step ->
            val state = step()
            val done = if (state.delay > 0) {
                withTimeoutOrNull(state.delay) { state.flow.first() } != null
            } else {
                state.flow.first()
                true
            }
            allDone = allDone && done
            progress.postValue((index + 1) * 100f / steps.size)
        }
        return allDone
    }
}
