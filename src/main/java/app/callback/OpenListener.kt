/*
 * Default EventSink that only writes each callback to JsonLogger against SessionHolder, pairing a
 * decoded tag with a message that the ErrorMessageBuilder helpers build from the event's argument.
 * Each method works only on its own arguments and a fresh StringBuilder, so it keeps no state
 * between calls.
 */
package app.callback

import app.crypto.aes.log.printer.JsonLogger
import app.format.AdTypeFormatter
import app.session.holder.SessionHolder
import com.app.util.StringDecoder

/**
 * 默认 [EventSink] 实现.
 * 功能: 仅将各回调事件写入日志
 */
internal class OpenListener : EventSink {
    override fun send(message: String) {
        JsonLogger.log(SessionHolder, StringDecoder.decodeString(byteArrayOf(), 62),
            AdTypeFormatter.ErrorMessageBuilder.formatWithString(byteArrayOf(), 162, StringBuilder(), message))
    }

    override fun trackEvent(name: String, params: Map<String, String>) {
        val sb = StringBuilder()
        // TextFormatter writes name into sb, and then the params map's toString is appended after
        // a decoded string.
        AdTypeFormatter.ErrorMessageBuilder.TextFormatter(byteArrayOf(), 117, sb, name)
        sb.append(StringDecoder.decodeString(byteArrayOf(), 242)).append(params)
        JsonLogger.log(SessionHolder, StringDecoder.decodeString(byteArrayOf(), 252), sb.toString())
    }

    /**
     * The three Int callbacks share one shape: a fresh StringBuilder and the value go to
     * formatWithInt, and its result is the logged message.
     */
    override fun onCodeReceived(code: Int) {
        val sb = StringBuilder()
        JsonLogger.log(SessionHolder, StringDecoder.decodeString(byteArrayOf(), 11),
            AdTypeFormatter.ErrorMessageBuilder.formatWithInt(byteArrayOf(), 205, sb, code))
    }

    override fun onProgress(progress: Int) {
        val sb = StringBuilder()
        JsonLogger.log(SessionHolder, StringDecoder.decodeString(byteArrayOf(), 209),
            AdTypeFormatter.ErrorMessageBuilder.formatWithInt(byteArrayOf(), 215, sb, progress))
    }

    override fun onStatusChanged(status: Int) {
        val sb = StringBuilder()
        JsonLogger.log(SessionHolder, StringDecoder.decodeString(byteArrayOf(), 227),
            AdTypeFormatter.ErrorMessageBuilder.formatWithInt(byteArrayOf(), 252, sb, status))
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 150)
    }
}
