/*
 * Logs to logcat under the caller's tag; getDebugLogger makes a fresh tagged logger on each call.
 */
package app.logging

import android.util.Log
import app.fragment.util.TagLogger

object Logger2 {
    class DebugLogger(tag: String) : TagLogger(tag)

    fun getDebugLogger(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
