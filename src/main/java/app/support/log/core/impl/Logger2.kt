package app.support.log.core.impl

import android.util.Log

/** The activity manager's error log. */
object Logger2 {
    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
