package app.ads.shared.network.log

import app.crypto.aes.log.printer.JsonLogger

/** Writes a queued loader's message at debug level. */
fun JsonLogger.logMessage(tag: String, message: String) = debug(tag, message)
