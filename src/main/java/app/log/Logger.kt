/*
 * Hands out tagged loggers that write debug and info lines through Logger2 with no throwable. log
 * and i are aliases of debug and info.
 */
package app.log

import android.util.Log

/** Logging under a tag, written through [Logger2]. */
object Logger {
    fun withTag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun debug(msg: String) = Logger2.getInstance().println(Log.DEBUG, tag, msg, null)

        fun info(msg: String) = Logger2.getInstance().println(Log.INFO, tag, msg, null)

        fun log(msg: String) = debug(msg)

        fun i(msg: String) = info(msg)
    }
}
