/*
 * Sends the APK resource loaders' logs to logcat at debug level; isLoggable asks logcat whether a
 * tag's level is on.
 */
package app.apk.log

import android.util.Log

/** Logging of the APK resource loaders. */
object Logger2 {
    fun isLoggable(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)

    fun log(tag: String, msg: String, e: Throwable) {
        Log.d(tag, msg, e)
    }

    fun logMessage(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
