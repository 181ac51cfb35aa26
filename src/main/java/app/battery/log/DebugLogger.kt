package app.battery.log

import android.util.Log

/** Info log of the launch gate's steps. */
object DebugLogger {
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }
}
