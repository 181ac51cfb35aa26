package app.databinding5.common.log

import app.crypto.aes.log.printer.JsonLogger

/** Logs [message] under [tag] at error level through this logger. */
fun JsonLogger.logError(tag: String, message: String) = error(tag, message)
