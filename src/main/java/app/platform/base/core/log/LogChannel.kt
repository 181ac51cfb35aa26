package app.platform.base.core.log

import android.util.Log

/** Log channels of the platform reporters; each writes to logcat under the caller's tag. */
enum class LogChannel {
    EVENT,
    ADS,
    AD,
    DEFAULT;

    fun log(tag: String, message: String) {
        Log.d(tag, "[$name] $message")
    }
}
