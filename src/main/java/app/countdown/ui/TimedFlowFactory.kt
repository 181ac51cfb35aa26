/*
 * Builds a FlowState backed by a LiveData that TimedFlowSuspend fills in. It measures the time
 * since helper.startTime, reads a cap in seconds from AppInitializer, records the computed values
 * with EventReporter and starts the wait on the activity's lifecycle scope.
 */
package app.countdown.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.binding.layout.EventReporter
import app.main.launch.AppInitializer
import com.app.util.StringDecoder

class TimedFlowFactory(private val activity: FragmentActivity, private val helper: CountdownHelper) :
    () -> FlowState {

    override fun invoke(): FlowState {
        val ld = MutableLiveData<Boolean>()
        // A missing extra becomes the empty string, which the timeout rule below treats as having
        // no session id.
        val sessionId = activity.intent.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 38))
            ?: ""
        val now = System.currentTimeMillis()
        val elapsed = now - helper.startTime
        // The cap falls back to 10 when the text is empty or not an integer.
        val cap = AppInitializer.getInstanceLazy().decode(StringDecoder.decodeString(byteArrayOf(), 104))
            .toIntOrNull() ?: 10

        val waitTime = cap * 1000L
        // Only wait out the remaining time when no session id was passed in.
        val initialTimeout = if (waitTime > elapsed && sessionId.isEmpty()) waitTime - elapsed else 0L

        EventReporter.trace(
            StringDecoder.decodeString(byteArrayOf(), 92),
            mapOf(
                StringDecoder.decodeString(byteArrayOf(), 2) to StringDecoder.decodeString(byteArrayOf(), 106),
                StringDecoder.decodeString(byteArrayOf(), 223) to sessionId,
                StringDecoder.decodeString(byteArrayOf(), 83) to elapsed.toString(),
                StringDecoder.decodeString(byteArrayOf(), 43) to initialTimeout.toString()
            )
        )

        // The lifecycle scope cancels this wait when the activity is destroyed.
        activity.lifecycleScope.launchWhenResumed(TimedFlowSuspend(helper, sessionId, initialTimeout, activity, ld))

        // The returned flow emits nothing until ld is given a value.
        return FlowState(
            StringDecoder.decodeString(byteArrayOf(), 230),
            -1L,
            true,
            ld.asFlow()
        )
    }

}
