package app.feature.page.splash

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.AppContext
import app.battery.status.NetworkUtils
import app.codec.text.builder.DecodedStringAppender
import app.state.event.Callback2
import app.settings.store.MmkvSettings
import app.crash.handler.LogHelper
import app.cache.model.ApiResponse
import app.factory.SessionRepository
import com.app.util.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BidResultBuilder private constructor() {

    private var pendingCallback: Callback2<Boolean>? = null
    private var delayJob: kotlinx.coroutines.Job? = null

    companion object {
        private val instanceLazy = lazy { BidResultBuilder() }
        val instance: BidResultBuilder by instanceLazy
        private val decodedConstant = StringDecoder.decodeString(byteArrayOf(), 94)
    }

    /**
     * Waits for a session status update or for the delay to run out, then notifies the callback.
     */
    fun startDelay(activity: androidx.fragment.app.FragmentActivity, callback: Callback2<Boolean>) {
        pendingCallback = callback

        SessionRepository.instance.itemStatusLiveData.observe(activity, ::onStatusChanged)

        delayJob = activity.lifecycleScope.launch {
            val delayTime = delayMillis()
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 216),
                StringDecoder.decodeString(byteArrayOf(), 240) + delayTime
            )
            delay(delayTime)
            completeDelay(StringDecoder.decodeString(byteArrayOf(), 194), auto = true)
        }
    }

    /**
     * 5 seconds while the network is available, otherwise no delay.
     */
    fun delayMillis(): Long {
        val netUtils = NetworkUtils.isNetworkAvailable(AppContext.application)
        if (!netUtils) return 0L
        return 5_000L
    }

    private fun onStatusChanged(status: ApiResponse<*>) {
        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(), 208),
            StringDecoder.decodeString(byteArrayOf(), 183) + status.describe()
        )
        completeDelay(StringDecoder.decodeString(byteArrayOf(), 46))
    }

    private fun completeDelay(source: String, auto: Boolean = false): Boolean {
        val tag = StringDecoder.decodeString(byteArrayOf(), 148)
        val builder = StringBuilder()
        DecodedStringAppender.appendDecoded(byteArrayOf(), 119, builder, source)
        LogHelper.logWarning(
            tag,
            builder.append(StringDecoder.decodeString(byteArrayOf(), 214)).append(auto).toString()
        )
        MmkvSettings.instance.setTimeStampC(System.currentTimeMillis())

        // Notify the caller once, then stop the pending timeout.
        pendingCallback?.
        accept(true)
        pendingCallback = null
        delayJob?.cancel()
        delayJob = null
        return true
    }
}
