package core.logging

import android.util.Log
import app.log.Logger2 as AppLogger

/** The broadcast watchers' log, written through the app's logger. */
object Logger2 {
    @JvmStatic
    fun logDebug(tag: String, msg: String) = AppLogger.getInstance().println(Log.DEBUG, tag, msg, null)

    @JvmStatic
    fun logError(tag: String, msg: String) = AppLogger.getInstance().println(Log.ERROR, tag, msg, null)
}
