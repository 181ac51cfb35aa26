package app.util.logging

import android.util.Log

/** Writes [title] and [message] to logcat under this tag. */
fun String.logInfo(title: String, message: String) {
    Log.i(this, "$title $message")
}

fun String.logError(title: String, message: String) {
    Log.e(this, "$title $message")
}
