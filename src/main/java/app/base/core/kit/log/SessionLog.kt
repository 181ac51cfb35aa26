package app.base.core.kit.log

import android.util.Log
import app.crypto.aes.log.printer.AppLogger
import app.session.holder.SessionHolder

/** Writes a verbose line through the app logger and the printers added to it. */
fun SessionHolder.verbose(tag: String, message: String) {
    AppLogger.instance.println(Log.VERBOSE, tag, message, null)
}
