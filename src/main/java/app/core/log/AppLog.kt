package app.core.log

import android.util.Log

/** Debug lines of the weather store. */
object AppLog {
    private const val TAG = "Weather"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }
}
