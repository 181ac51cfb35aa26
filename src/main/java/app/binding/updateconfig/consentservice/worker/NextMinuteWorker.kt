/*
 * Logs, then updates the widgets on the main thread, and returns true whenever it completes. Its
 * retry delay lines up the next run with the start of the next wall-clock minute.
 */
package app.binding.updateconfig.consentservice.worker

import app.binding.feature.home.config.widget.WidgetManager
import app.strings.builder.impl.DecodedBuilder
import com.app.util.StringDecoder
import com.ui.fragments.search.data.config.SdkConfig
import app.util.lazy.sync.SyncPolicy
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NextMinuteWorker : SyncPolicy() {

    override val tag: String
        get() = StringDecoder.decodeString(byteArrayOf(), 51)

    override suspend fun shouldRun(): Boolean {
        val string0 = StringDecoder.decodeString(byteArrayOf(), 77)
        val string1 = StringDecoder.decodeString(byteArrayOf(), 157)
        SdkConfig.info(string0, string1)

        withContext(Dispatchers.Main) {
            WidgetManager.update()
        }

        return true
    }

    /**
     * The delay is taken from the current seconds-of-minute field of the default Calendar.
     */
    override fun getRetryDelay(attempt: Int): Long {
        val now = Calendar.getInstance()
        val seconds = now.get(Calendar.SECOND)
        val boundedSeconds : Int
        // Clamping keeps the seconds in 0..59, so delaySec stays between 1 and 60.
        if(seconds < 0) boundedSeconds = 0
        else if (seconds > 59) boundedSeconds = 59
        else boundedSeconds = seconds
        // For example, at hh:mm:45 the delay is 60 - 45 = 15, so this returns 15000 ms. At
        // hh:mm:00 it returns a full 60000 ms.
        val delaySec = 60 - boundedSeconds
        val msg = StringDecoder.decodeString(byteArrayOf(), 250)
        // The builder collects both the clamped seconds and the delay for the log message.
        val builder = StringBuilder()
        DecodedBuilder.appendInt(byteArrayOf(), 99, builder, boundedSeconds)
        val msg2 = DecodedBuilder.appendIntAndBuild(byteArrayOf(), 58, builder, delaySec)
        SdkConfig.info(msg, msg2)
        return (delaySec) * 1000L  // delay to next minute in ms
    }

    companion object {
        @JvmField
        val KEY: String = StringDecoder.decodeString(byteArrayOf(), 40)
    }
}
