package app.core.common.base.util.log

import android.util.Log

/** Debug log of the app delegate's start steps. */
object DebugLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
