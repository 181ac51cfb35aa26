package app.core.common.base.debug.log

import android.util.Log
import app.base.AppContext
import java.io.File

/** The location code's log: logcat lines, and [FileLog] for the lines kept in a file. */
object Logger {
    private const val TAG = "Location"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    /** Appends lines to location.log in the app's files folder. */
    class FileLog {
        fun write(line: String) {
            try {
                File(AppContext.application.filesDir, "location.log").appendText(line + "\n")
            } catch (e: Exception) {
                Log.w(TAG, line, e)
            }
        }
    }
}
