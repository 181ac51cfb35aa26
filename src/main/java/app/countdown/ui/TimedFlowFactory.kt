package app.countdown.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.binding.layout.EventReporter
import app.main.launch.AppInitializer
import app.util.text.codec.constants.ConstantStrings
import com.app.util.StringDecoder

class TimedFlowFactory(private val activity: FragmentActivity, private val helper: CountdownHelper) :
    () -> FlowState {

    override fun invoke(): FlowState {
        val ld = MutableLiveData<Boolean>()
        val sessionId = activity.intent.getStringExtra(ConstantStrings.decode(byteArrayOf(), 38))
            ?: ""
        val now = System.currentTimeMillis()
        val elapsed = now - helper.startTime
        val cap = AppInitializer.getInstanceLazy().decode(ConstantStrings.decode(byteArrayOf(), 104))
            .toIntOrNull() ?: 10

        val waitTime = cap * 1000L
        // Only wait out the remaining time when no session id was passed in.
        val initialTimeout = if (waitTime > elapsed && sessionId.isEmpty()) waitTime - elapsed else 0L

        EventReporter.trace(
            StringDecoder.decode(byteArrayOf(), 92),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 2) to ConstantStrings.decode(byteArrayOf(), 106),
                ConstantStrings.decode(byteArrayOf(), 223) to sessionId,
                StringDecoder.decode(byteArrayOf(), 83) to elapsed.toString(),
                StringDecoder.decode(byteArrayOf(), 43) to initialTimeout.toString()
            )
        )

        activity.lifecycleScope.launchWhenResumed(TimedFlowSuspend(helper, sessionId, initialTimeout, activity, ld))

        return FlowState(
            StringDecoder.decode(byteArrayOf(), 230),
            -1L,
            true,
            ld.asFlow()
        )
    }

}
