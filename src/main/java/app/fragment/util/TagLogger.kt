package app.fragment.util

import android.util.Log

/** Logs every line under one tag; the per-package loggers hand out one of these. */
open class TagLogger(val tag: String) {
    fun log(msg: String) = debug(msg)
    fun debug(msg: String) { Log.d(tag, msg) }
    fun verbose(msg: String) { Log.v(tag, msg) }
    fun info(msg: String) { Log.i(tag, msg) }
    fun warning(msg: String) { Log.w(tag, msg) }
    fun warn(msg: String) = warning(msg)
    fun error(msg: String) { Log.e(tag, msg) }
    fun logDebug(msg: String) = debug(msg)
    fun logInfo(msg: String) = info(msg)
    fun logWarning(msg: String) = warning(msg)
    fun logError(msg: String) = error(msg)
}
