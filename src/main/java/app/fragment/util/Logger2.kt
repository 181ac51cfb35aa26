/*
 * Thin wrapper over Logger that drops every message unless AppState.loggingEnabled is true. Debug,
 * warning and error messages use fixed decoded tags, logInfo uses this class's simple name, and
 * logTagged and logMessage take the caller's tag.
 */
package app.fragment.util

import app.logging.base.core.impl.output.Logger
import com.app.util.StringDecoder

object Logger2 {
    init {
        // Decoded on class load; the result is not used.
        StringDecoder.decodeString(byteArrayOf(), 196)
    }

    fun logDebug(msg: String) {
        // The flag is read on every call, so switching it takes effect at once.
        if (AppState.loggingEnabled) {
            Logger.d(StringDecoder.decodeString(byteArrayOf(), 43), msg)
        }
    }

    /** [logDebug] under the name the saved-location rows call. */
    fun d(msg: String) = logDebug(msg)

    /**
     * Writes at error level, unlike logMessage, which uses the same caller tag at debug level.
     */
    fun logTagged(tag: String, msg: String) {
        if (AppState.loggingEnabled) {
            Logger.e(tag, msg)
        }
    }

    fun logMessage(tag: String, msg: String) {
        if (AppState.loggingEnabled) {
            Logger.d(tag, msg)
        }
    }

    fun logWarning(msg: String) {
        if (AppState.loggingEnabled) {
            Logger.w(StringDecoder.decodeString(byteArrayOf(), 246), msg)
        }
    }

    fun logInfo(msg: String) {
        if (AppState.loggingEnabled) {
            Logger.i(Logger2::class.java.simpleName, msg)
        }
    }

    fun logError(msg: String) {
        if (AppState.loggingEnabled) {
            Logger.e(StringDecoder.decodeString(byteArrayOf(), 102), msg)
        }
    }
}
