/*
 * Sends analytics events through AnalyticsTracker, either as a bare message via sendMessage or as
 * a named event with an ArrayMap of parameters via trackEvent. Each event name and parameter key
 * here comes from StringDecoder. The key/value reporters first pass their event name to
 * shouldReportToday, which reads a per-name count from DailyCounter and logs it. Only when
 * DailyCounter accepts that count does it store the count plus one and allow the send. The other
 * reporters send on every call. The object keeps no counts itself; they live in DailyCounter.
 */
package app.platform.base.core.limit

import android.content.Context
import androidx.collection.ArrayMap
import app.base.AppContext
import app.platform.base.core.AnalyticsTracker
import app.platform.base.core.log.LogChannel
import app.limit.DailyCounter
import app.text.format.core.TextAppender
import com.app.util.StringDecoder

object EventReporter {
    /**
     * Exposed to Java as a plain static field, decoded once when the object is first initialised.
     */
    @JvmField
    val LOG_TAG = StringDecoder.decodeString(byteArrayOf(), 185)

    /**
     * Looked up from AppContext on each access rather than cached.
     */
    private val context: Context
        get() = AppContext.getApplication()

    /**
     * Report event pair (key/value) to analytics
     */
    fun reportEventPair(eventKey: String, eventValue: String) {
        // The decoded name serves both as the counter key for the limit check and as the event
        // name sent, so limits are counted per event name.
        val reportEventName = StringDecoder.decodeString(byteArrayOf(), 98)
        // Once the limit is reached nothing is sent and the parameter map is never built.
        if (shouldReportToday(reportEventName)) {
            val params = ArrayMap<String, String>()
            // Sends two parameters: the caller's key and value, each under its own decoded
            // parameter name.
            params.put(StringDecoder.decodeString(byteArrayOf(), 112), eventKey)
            params.put(StringDecoder.decodeString(byteArrayOf(), 109), eventValue)
            AnalyticsTracker.trackEvent(reportEventName, params)
        }
    }




    /**
     * Report exit event
     */
    fun reportExit() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 172))
    }

    /**
     * Report key/value event based on config
     */
    fun reportKeyValue(eventKey: String, eventValue: String) {
        // Same gated flow as reportEventPair, with its own decoded event and parameter names and
        // so its own counter.
        val reportEventName = StringDecoder.decodeString(byteArrayOf(), 179)
        if (shouldReportToday(reportEventName)) {
            val params = ArrayMap<String, String>()
            params.put(StringDecoder.decodeString(byteArrayOf(), 239), eventKey)
            params.put(StringDecoder.decodeString(byteArrayOf(), 38), eventValue)
            AnalyticsTracker.trackEvent(reportEventName, params)
        }
    }

    /**
     * Report resume event
     */
    fun reportResume() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 203))
    }

    /**
     * Report background event
     */
    fun reportBackground() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 81))
    }

    /**
     * Report registration event
     */
    fun reportRegister() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 125))
    }

    /**
     * Report download event
     */
    fun reportDownload() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 113))
    }

    /**
     * Report purchase event
     */
    fun reportPurchase() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 21))
    }

    /**
     * Report retention event
     */
    fun reportRetain() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 217))
    }

    /**
     * Report install event
     */
    fun reportInstall() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 166))
    }

    /**
     * Report active event
     */
    fun reportActive() {
        // No limit check: each call sends this event with a fixed decoded parameter.
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decodeString(byteArrayOf(), 159), StringDecoder.decodeString(byteArrayOf(), 103))
        AnalyticsTracker.trackEvent(StringDecoder.decodeString(byteArrayOf(), 189), params)
    }

    /**
     * Report startup event
     */
    fun reportStartup() {
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decodeString(byteArrayOf(), 178), StringDecoder.decodeString(byteArrayOf(), 250))
        AnalyticsTracker.trackEvent(StringDecoder.decodeString(byteArrayOf(), 201), params)
    }

    /**
     * Report event with extra parameter
     */
    fun reportEventWithExtra(eventKey: String, eventValue: String) {
        // Gated like reportEventPair, so calls beyond the limit are dropped silently.
        val reportEventName = StringDecoder.decodeString(byteArrayOf(), 26)
        if (shouldReportToday(reportEventName)) {
            val params = ArrayMap<String, String>()
            params.put(StringDecoder.decodeString(byteArrayOf(), 82), eventKey)
            params.put(StringDecoder.decodeString(byteArrayOf(), 142), eventValue)
            AnalyticsTracker.trackEvent(reportEventName, params)
        }
    }

    /**
     * Report pause event
     */
    fun reportPause() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 147))
    }

    /**
     * Report stop event
     */
    fun reportStop() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 58))
    }

    /**
     * Report login event
     */
    fun reportLogin() {
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decodeString(byteArrayOf(), 238), StringDecoder.decodeString(byteArrayOf(), 221))
        AnalyticsTracker.trackEvent(StringDecoder.decodeString(byteArrayOf(), 135), params)
    }

    /**
     * Report foreground event
     */
    fun reportForeground() {
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 31))
    }

    /**
     * Check the event's counter against its limit; counts this report when allowed
     */
    fun shouldReportToday(eventName: String): Boolean {
        // Example: if the stored count is 2 and isUnderLimit(2) is true, 3 is saved and true is
        // returned. If isUnderLimit returns false, the count stays unchanged and false is
        // returned, so refused calls never raise it.
        val todayCount = DailyCounter.readCount(eventName)
        val logTag = StringDecoder.decodeString(byteArrayOf(), 243)
        val logMessage = StringBuilder()
        // The log line is built from decoded text, the event name and the count. It is written
        // before the limit check, so refused events are logged too.
        TextAppender.appendString(byteArrayOf(), 40, logMessage, eventName)
        LogChannel.EVENT.log(logTag, TextAppender.appendIntAndBuild(byteArrayOf(), 31, logMessage, todayCount))

        if (!DailyCounter.isUnderLimit(todayCount)) {
            return false
        }

        // The count is saved before the caller sends, so a send that later throws still uses up
        // one of the allowed reports.
        DailyCounter.saveCount(eventName, todayCount + 1)
        return true
    }

    /**
     * Report event carrying a single value
     */
    fun reportValue(value: String) {
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decodeString(byteArrayOf(), 79), value)
        AnalyticsTracker.trackEvent(StringDecoder.decodeString(byteArrayOf(), 250), params)
        params.clear()
    }

    /**
     * Report restart event
     */
    fun reportRestart() {
        // Sent as a plain message like the other lifecycle reporters and not counted against any
        // limit.
        AnalyticsTracker.sendMessage(StringDecoder.decodeString(byteArrayOf(), 29))
    }

}
