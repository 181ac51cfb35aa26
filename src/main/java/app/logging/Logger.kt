package app.logging

import android.util.Log

/** Error lines of the geo code under one tag. */
object Logger {
    private const val TAG = "Geo"

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
