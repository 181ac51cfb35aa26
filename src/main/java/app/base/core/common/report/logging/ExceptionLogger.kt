package app.base.core.common.report.logging

import android.util.Log

/** Reports a caught or uncaught exception with its context to the log. */
object ExceptionLogger {
    fun logException(e: Throwable, where: String) {
        Log.e(where, e.toString(), e)
    }
}
