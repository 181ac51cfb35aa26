package app.core.common.base.ui.state

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The launch screen's checks, run one after another: each step suspends until it is done and
 * answers whether the next one may run.
 */
class ConsentViewModel {

    /** One check of the launch sequence. */
    interface ConsentStep {
        suspend fun check(): Boolean
    }

    /** Hands the first result on to the waiting step and drops any later one. */
    class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }

    private val steps = ArrayList<ConsentStep>()

    fun addStep(step: ConsentStep) {
        steps.add(step)
    }

    /** Runs the steps in order until one answers false; each runs once. */
    suspend fun process() {
        while (steps.isNotEmpty()) {
            val step = steps.removeAt(0)
            if (!step.check()) {
                steps.clear()
            }
        }
    }

    companion object {
        /** The launch sequence of the process. */
        @JvmStatic
        val viewModel: ConsentViewModel by lazy { ConsentViewModel() }
    }
}
