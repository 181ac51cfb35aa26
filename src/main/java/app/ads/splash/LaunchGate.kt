package app.ads.splash

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.account.session.AccountManager
import app.base.AppContext
import app.battery.log.DebugLogger
import app.battery.status.NetworkUtils
import app.binding.layout.SdkManager
import app.crash.handler.LogHelper
import app.factory.SessionRepository
import app.settings.store.MmkvSettings
import app.state.event.Callback2
import com.app.util.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchGate private constructor() {

    private var pendingCallback: Callback2<Boolean>? = null
    private var launchJob: Job? = null



    fun start(activity: FragmentActivity, callback: Callback2<Boolean>) {
        this.pendingCallback = callback

        AccountManager.release()

        SessionRepository.getInstance().userLiveData.observe(activity) { user ->
            if (user != null) {
                finish(StringDecoder.decodeString(byteArrayOf(120, -97, 69, 85, -62, 6, -104, -110), -218))
            }
        }

        launchJob = activity.lifecycleScope.launch {
            val delayMs: Long = getDelayMillis()
            LogHelper.logWarning(TAG, StringDecoder.decodeString(byteArrayOf(65, 40, 62, 25, -98, -54), -7) + delayMs)

            delay(delayMs)
            finish(StringDecoder.decodeString(byteArrayOf(38, -18, -128, 94), -78), hasUser = true)
        }

        val event = StringDecoder.decodeString(byteArrayOf(50, 46, 57, 47, 31, 63), 42)
        val startTime = System.currentTimeMillis()

        SdkManager.runPendingStart()

        val duration = System.currentTimeMillis() - startTime
        DebugLogger.logInfo(StringDecoder.decodeString(byteArrayOf(54, 124, 48, 56, -20, 2), -97), "[" + event + StringDecoder.decodeString(byteArrayOf(30, 107, 26, 41, -51, 100), -92) + duration + StringDecoder.decodeString(byteArrayOf(-21, -43, -89, 69, -118, 71, 24, 14), 75))
    }

    private fun hasUser(): Boolean {
        val session = SessionRepository.getInstance()

        if (session.userHolder == null) {
            LogHelper.logWarning(StringDecoder.decodeString(byteArrayOf(33, 99, 39, 17, -14, 113, -64, -126), 78), StringDecoder.decodeString(byteArrayOf(-86, 47, -49, 24, 87, -4, 1, 82), -66))
            return false
        }

        return true
    }

    // Completes the gate; unless hasUser is set, a session user must already be present.
    private fun finish(
        reason: String,
        hasUser: Boolean = false
    ): Boolean {
        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(-63, 66, -20, -24, 60, -88, -104, 104), 95),
            reason + StringDecoder.decodeString(byteArrayOf(13, -46, -124, 18, 55), -12) + hasUser
        )

        if (!hasUser && !hasUser()) return false

        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(-70, 69, 59, 18, -126, -28, -61, -59), 77),
            StringDecoder.decodeString(byteArrayOf(67, 66, 121, 28, -1, 58, 118, -128), -113)
        )


        MmkvSettings.getInstance().setTimeStampC(System.currentTimeMillis())

        pendingCallback?.accept(true)
        pendingCallback = null

        launchJob?.cancel()
        launchJob = null

        return true
    }

    /** How long the launch waits for the session, as the countdown steps read it. */
    @get:JvmName("delayMillisValue")
    val delayMillis: Long get() = getDelayMillis()

    /** [getDelayMillis] in whole seconds, as the ad launch step reads it. */
    fun getDelaySeconds(): Long = getDelayMillis() / 1000

    fun getDelayMillis(): Long {
        if (!NetworkUtils.isNetworkAvailable(AppContext.getApplication())) {
            return 0L
        }

        val cutoffTime: Long = MmkvSettings.getInstance().getTimeStampF()

        return 3000L
    }

    companion object {
        private val instanceLazy: Lazy<LaunchGate> = lazy { LaunchGate() }
        private val TAG: String = StringDecoder.decodeString(byteArrayOf(-96, 41, -95, 114, 116, -1), -71)

        val instance: LaunchGate get() = this.instanceLazy.value

        fun getInstanceLazy(): LaunchGate = instance
    }
}
