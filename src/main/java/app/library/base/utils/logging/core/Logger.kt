/*
 * Writes debug lines to logcat under one fixed tag that every caller shares.
 */
package app.library.base.utils.logging.core

import android.util.Log

object Logger {
    private const val TAG = "app"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
