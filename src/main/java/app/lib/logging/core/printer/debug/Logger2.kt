package app.lib.logging.core.printer.debug

import android.util.Log
import app.fragment.util.TagLogger

/** Hands out a logger per tag, with the print calls of the activity manager's log wrapper. */
object Logger2 {
    class DebugLogger(tag: String) : TagLogger(tag) {
        /** Logs [message] under the given [tag]. */
        fun printPair(tag: String, message: String) {
            Log.d(tag, message)
        }

        fun printEvent(event: String) = info(event)

        fun printError(message: String) = error(message)

        fun printKeyValue(key: String, value: String) = debug("$key: $value")

        fun print(message: String) = debug(message)

        fun printWarning(message: String) = warning(message)

        fun printWithLabel(label: String, message: String) = debug("$label $message")
    }

    @JvmStatic
    fun getLogger(tag: String): DebugLogger = DebugLogger(tag)
}
