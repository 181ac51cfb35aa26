package app.log.util.logger

import android.util.Log
import app.log.Logger2 as AppLogger

/** The config builder's warnings, written through the app's logger. */
object Logger2 {
    @JvmStatic
    fun warn(msg: String) = AppLogger.getInstance().println(Log.WARN, "ConfigBuilder", msg, null)
}
