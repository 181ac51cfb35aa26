package app.common.log

import android.util.Log
import app.common.model.log.LogTag

/** The app's tagged log: each line goes to logcat under its [LogTag]. */
object AppLog {

    @JvmStatic
    fun write(tag: LogTag, title: String, message: String) {
        Log.i(tag.name, "$title $message")
    }
}
