/*
 * Turns push-message and lifecycle callbacks into analytics reports sent through EventReporter and
 * EncodedReporter, with event names and keys produced by StringDecoder. onCreate stores a start
 * timestamp and re-arms two one-shot flags. Because of those flags, onStatusChanged and
 * reportSubscription each report at most once per onCreate, and onDestroy reports the milliseconds
 * elapsed since then. Opened messages are classified by type and image count before they are
 * reported. Arrivals and push errors forward tokens from TokenConfig, and getPushToken reads a
 * value through MetaDataReader using the application context.
 */
package app.push.handler

import android.content.Context
import app.ads.banner.base.core.model.entry.LoadRequest
import app.battery.config.TokenConfig
import app.battery.status.MetaDataReader
import app.binding.layout.EventReporter
import app.activity.manager.AppManager
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.LifecycleHandler
import app.util.report.EncodedReporter
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class PushReceiver : LifecycleHandler {
    /**
     * While this is still 0, onCreate has not run, so onDestroy skips its duration report.
     */
    private var startTime = 0L
    // One-shot flags, re-armed in onCreate
    private val launchFlag = AtomicBoolean(true)
    private val exitFlag = AtomicBoolean(true)
    /**
     * Type 0 gets one label and any type other than 0 or 1 gets a fallback label. Type 1 is split
     * by image count, and a null imgList counts as zero. For example, type 1 with 2 images takes
     * the fewer-than-three branch.
     */
    private fun reportMessage(li: HotSearchItem) {
        val messageType = when (li.type) {
            0 -> StringDecoder.decodeString(byteArrayOf(), 231)
            1 -> if ((li.imgList ?: emptyList()).size >= 3) {
                StringDecoder.decodeString(byteArrayOf(), 192)
            } else {
                StringDecoder.decodeString(byteArrayOf(), 220)
            }
            else -> StringDecoder.decodeString(byteArrayOf(), 251)
        }
        // The payload carries priority, the classification, the tab text (or a decoded default
        // when newsTab or its textValue is null), sdkType and a fixed value.
        EventReporter.trackEvent(
            StringDecoder.decodeString(byteArrayOf(), 125),
            mapOf(
                StringDecoder.decodeString(byteArrayOf(), 247) to li.priority.toString(),
                StringDecoder.decodeString(byteArrayOf(), 47) to messageType,
                StringDecoder.decodeString(byteArrayOf(), 217) to (li.newsTab?.textValue?: StringDecoder.decodeString(byteArrayOf(), 150)),
                StringDecoder.decodeString(byteArrayOf(), 32) to li.sdkType,
                StringDecoder.decodeString(byteArrayOf(), 245) to StringDecoder.decodeString(byteArrayOf(), 187),
            )
        )
    }
    override fun onStatusChanged(status: Int, event: Boolean) {
        // compareAndSet lets only the first call after onCreate report, even under concurrent
        // calls. Later calls do nothing until onCreate re-arms the flag.
        if (launchFlag.compareAndSet(true, false)) {
            EventReporter.trackEvent(
                StringDecoder.decodeString(byteArrayOf(), 244),
                mapOf(StringDecoder.decodeString(byteArrayOf(), 181) to StringDecoder.decodeString(byteArrayOf(), 134))
            )
        }
    }
    override fun reportSubscription(type: Int, success: Boolean, enabled: Boolean) {
        // This is the same one-shot pattern on a separate flag, and the event triple is chosen by
        // enabled alone.
        if (exitFlag.compareAndSet(true, false)) {
            val eventName: String
            val payloadKey: String
            val payloadValue: String
            if (enabled) {
                eventName = StringDecoder.decodeString(byteArrayOf(), 223)
                payloadKey = StringDecoder.decodeString(byteArrayOf(), 12)
                payloadValue = StringDecoder.decodeString(byteArrayOf(), 117)
            } else {
                eventName = StringDecoder.decodeString(byteArrayOf(), 130)
                payloadKey = StringDecoder.decodeString(byteArrayOf(), 71)
                payloadValue = StringDecoder.decodeString(byteArrayOf(), 184)
            }
            EventReporter.trackEvent(eventName, mapOf(payloadKey to payloadValue))
        }
    }
    override fun onMessageOpened(context: Context, li: HotSearchItem) {
        reportMessage(li)
    }
    override fun onMessageArrived(context: Context, li: LoadRequest) {
        // When the title matches, an extra message is sent before the token, so a matching arrival
        // sends two messages.
        if (li.title == StringDecoder.decodeString(byteArrayOf(), 1)) {
            EventReporter.instance.sendMessage(StringDecoder.decodeString(byteArrayOf(), 227))
        }
        EventReporter.instance.sendMessage(TokenConfig.primaryToken())
    }
    override fun onMessageShown(context: Context, li: LoadRequest) {
    }
    override fun onNotificationDismissed(context: Context, li: HotSearchItem) {
        // The report uses only fixed decoded values, and the item is not read.
        val value = StringDecoder.decodeString(byteArrayOf(), 250)
        val label = StringDecoder.decodeString(byteArrayOf(), 80)
        EncodedReporter.report(byteArrayOf(), 160, label, value)
    }
    override fun onPushError(context: Context, li: LoadRequest) {
        // The secondary token is sent as the reported value.
        val value = TokenConfig.secondaryToken()
        val label = StringDecoder.decodeString(byteArrayOf(), 142)
        EncodedReporter.report(byteArrayOf(), 250, label, value)
    }
    /**
     * Re-arming the flags lets each create/destroy cycle report launch and subscription once
     * again.
     */
    override fun onCreate() {
        startTime = System.currentTimeMillis()
        launchFlag.set(true)
        exitFlag.set(true)
    }
    override fun onDestroy() {
        // For example, onCreate at 1000 ms and onDestroy at 4500 ms report "3500". startTime is
        // not cleared here, so a repeated onDestroy measures from the same start.
        if (startTime != 0L) {
            EventReporter.trackEvent(
                StringDecoder.decodeString(byteArrayOf(), 193),
                mapOf(
                    StringDecoder.decodeString(byteArrayOf(), 206) to (System.currentTimeMillis() - startTime).toString()
                )
            )
        }
    }

    override fun onResume() {

    }
    override fun getPushToken(): String {
        // The elvis operator guarantees a non-null result, yielding an empty string when no value
        // is found.
        return MetaDataReader.getMetaValue(AppManager.app(), StringDecoder.decodeString(byteArrayOf(), 40), "") ?: ""
    }
}
