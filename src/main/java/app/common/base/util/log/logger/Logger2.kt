/*
 * Sends messages to Android's Log at info or error level under one tag.
 */
package app.common.base.util.log.logger

import android.util.Log

object Logger2 {
    private const val TAG = "download"

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    fun logError(msg: String) {
        Log.e(TAG, msg)
    }
}
