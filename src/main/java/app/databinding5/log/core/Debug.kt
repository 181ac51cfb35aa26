package app.databinding5.log.core

import android.util.Log
import app.crypto.aes.AppLog
import app.crypto.aes.log.printer.AppLogger

/** Writes a debug line through the app logger and the printers added to it. */
fun AppLog.debug(tag: String, message: String) {
    AppLogger.instance.println(Log.DEBUG, tag, message, null)
}
