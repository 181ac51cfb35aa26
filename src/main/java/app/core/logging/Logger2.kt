package app.core.logging

import app.log.Logger2 as AppLogger

/** Loggers bound to a tag, written through the app's logger. */
object Logger2 {
    @JvmStatic
    fun forTag(tag: String): DebugLogger = DebugLogger(tag)

    class DebugLogger(private val tag: String) {
        fun log(msg: String) = AppLogger.log(tag, msg)
    }
}
