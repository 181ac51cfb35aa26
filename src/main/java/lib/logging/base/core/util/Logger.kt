/*
 * Writes info-level Android log lines, always under the fixed tag "Logger".
 */
package lib.logging.base.core.util

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun i(message: String) {
        Log.i(TAG, message)
    }
}
