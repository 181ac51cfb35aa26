package app.util

import android.util.Log

/** The app's static log calls under the name the widget and loading code import. */
object Logger2 {
    private const val TAG = "App"

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** [log] under the name the player tab loader calls. */
    @JvmStatic
    fun info(message: String) = log(message)

    /** A logger that prints under [tag]. */
    @JvmStatic
    fun tag(tag: String): app.lib.logging.core.printer.debug.Logger2.DebugLogger =
        app.lib.logging.core.printer.debug.Logger2.getLogger(tag)

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
