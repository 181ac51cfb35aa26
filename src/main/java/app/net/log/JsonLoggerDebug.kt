package app.net.log

import app.crypto.aes.log.printer.JsonLogger

/** Debug line [message] under [tag] through the shared logger. */
fun JsonLogger.Companion.debug(tag: String, message: String) = log(tag, message)
