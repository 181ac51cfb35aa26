/*
 * Each method passes its level, together with the tag, the message and a throwable that may be
 * null, to the app logger's println. The five methods differ only in the level constant, from
 * VERBOSE up to ERROR.
 */
package app.logging.backend.core.output

import android.util.Log
import app.log.Logger2

/** Writes a message at a level, with its exception, through the app's logger. */
object LogWriter {
    /**
     * JvmStatic lets Java callers write LogWriter.logVerbose(...) directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun logVerbose(tag: String, message: String, throwable: Throwable?) = Logger2.getInstance().println(Log.VERBOSE, tag, message, throwable)

    @JvmStatic
    fun logDebug(tag: String, message: String, throwable: Throwable?) = Logger2.getInstance().println(Log.DEBUG, tag, message, throwable)

    @JvmStatic
    fun logInfo(tag: String, message: String, throwable: Throwable?) = Logger2.getInstance().println(Log.INFO, tag, message, throwable)

    @JvmStatic
    fun logWarn(tag: String, message: String, throwable: Throwable?) = Logger2.getInstance().println(Log.WARN, tag, message, throwable)

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) = Logger2.getInstance().println(Log.ERROR, tag, message, throwable)
}
