/*
 * Builds deferred steps for a launch sequence: two callable objects that each return a FlowState
 * backed by a LiveData flow, and a permission prompt that writes into a LiveData the caller
 * supplies. The factory methods only construct these objects, and the work starts when they are
 * invoked. Each invocation makes its own LiveData and launches a coroutine that waits for the
 * resumed lifecycle. That coroutine runs root and remote-config checks and ends by setting the
 * LiveData to true, the value the returned flow emits.
 */
package app.countdown.ui

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.binding.layout.EventReporter
import app.factory.SessionRepository
import app.ads.splash.PermissionHelper
import app.security.rootcheck.RootDetector
import widget.init.WidgetInitializer
import app.library.app.log.debug.output.DebugLogs.Logger2
import com.app.util.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the flow states whose streams complete once their checks have run.
 */
class CountdownHelper(
    private var isCountdownRunning: Boolean,
) {
    /** When the launch began: the time this helper was made. */
    val startTime: Long = System.currentTimeMillis()

    /**
     * Only builds the object; the event report and checks run each time the returned function is
     * invoked, with a fresh LiveData per call.
     */
    fun createRequestStateLambda(fragment: Fragment): () -> FlowState = RequestStateLambda(fragment, this)

    // Flow state that completes once the resumed activity has run the root and wallpaper checks.
    class ResumeStateLambda(
        private val activity: FragmentActivity,
        private val helper: CountdownHelper,
    ) : () -> FlowState {
        override fun invoke(): FlowState {
            val widgetLiveData = MutableLiveData<Boolean>()
            // launchWhenResumed holds the block until the activity reaches RESUMED and pauses it
            // if the activity drops below that, so the flow emits nothing until then.
            activity.lifecycleScope.launchWhenResumed {
                if (RootDetector.checkRootBinaries()) {
                    val adsConfig = SessionRepository.getInstance().itemsValue
                    // Every branch below ends with the LiveData set to true; only this one sets it
                    // through a separate MainScope coroutine, so the value arrives after the
                    // current block returns rather than at once.
                    if (adsConfig?.wallpaper == StringDecoder.decodeString(byteArrayOf(), 42)) {
                        // Completes the flow from the main scope.
                        MainScope().launch {
                            widgetLiveData.value = true
                        }
                    } else {
                        helper.debugLogger().logMessage(StringDecoder.decodeString(byteArrayOf(), 96))
                        widgetLiveData.value = true
                    }
                } else {
                    widgetLiveData.value = true
                }
            }

            // Returned at once, before the checks run; the flow from asFlow emits only after the
            // coroutine stores true, so a collector waits for it.
            return FlowState(
                StringDecoder.decodeString(byteArrayOf(), 53),
                -1L,
                true,
                widgetLiveData.asFlow()
            )
        }
    }

    private fun debugLogger(): Logger2 = Logger2.getInstance()

    // Flow state that reports an event, then tries to pin the widget once the fragment is resumed.
    class RequestStateLambda(
        private val fragment: Fragment,
        private val helper: CountdownHelper,
    ) : () -> FlowState {
        override fun invoke(): FlowState {
            // Reported synchronously on every invoke, before the fragment is resumed and even if
            // it never is.
            EventReporter.reportEvent(
                StringDecoder.decodeString(byteArrayOf(), 14),
                mapOf(StringDecoder.decodeString(byteArrayOf(), 143) to StringDecoder.decodeString(byteArrayOf(), 195)),
            )
            val widgetLiveData = MutableLiveData<Boolean>()
            fragment.lifecycleScope.launchWhenResumed {
                if (!RootDetector.checkSuBinary()) {
                    helper.debugLogger()
                        .logMessage(StringDecoder.decodeString(byteArrayOf(), 141))
                } else {
                    val adsConfig = SessionRepository.getInstance().itemsValue
                    if (adsConfig?.widget == StringDecoder.decodeString(byteArrayOf(), 0)) {
                        // Pinning widgets needs API 26; wait briefly for the request to show.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            WidgetInitializer.tryPinWidget(fragment.requireContext())
                            // Holds the true value back for 2000 ms after the pin request, so the
                            // next step waits that long.
                            delay(2000)
                        }
                    } else {
                        helper.debugLogger()
                            .logMessage(StringDecoder.decodeString(byteArrayOf(), 154))
                    }
                }
                // Reached after every branch, including both logging paths, so this state ends
                // with true however the checks turn out.
                widgetLiveData.value = true
            }

            return FlowState(
                StringDecoder.decodeString(byteArrayOf(), 30),
                -1L,
                true,
                widgetLiveData.asFlow()
            )
        }
    }

    fun createResumeStateLambda(activity: FragmentActivity): () -> FlowState = ResumeStateLambda(activity, this)

    /**
     * Passes the caller's LiveData through, so whoever collects it learns when the permission step
     * has finished.
     */
    fun promptCoroutine(fragment: Fragment, widgetLiveData: MutableLiveData<Boolean>): PermissionRequestCoroutine = PermissionRequestCoroutine(this, fragment, widgetLiveData)

    // Logs the permission setting, then requests permissions and completes the flow once granted.
    class PermissionRequestCoroutine(
        private val helper: CountdownHelper,
        private val fragment: Fragment,
        private val widgetLiveData: MutableLiveData<Boolean>,
    ) {
        operator fun invoke() {
            // If itemsValue is null, the concatenation appends the text null.
            helper.debugLogger()
                .logDebug(StringDecoder.decodeString(byteArrayOf(), 21) + SessionRepository.getInstance().itemsValue?.isPermissionEnabled)
            // The second callback is the one that sets the LiveData to true; the first goes to
            // onPermissionResult.
            PermissionHelper.requestPermissions(
                fragment,
                { onPermissionResult(it) },
                { notifyGranted(widgetLiveData, it) },
            )
        }

        private fun onPermissionResult(granted: Boolean) {}

        private fun notifyGranted(widgetLiveData: MutableLiveData<Boolean>, granted: Boolean) {
            MainScope().launch {
                widgetLiveData.value = true
            }
        }
    }
}
