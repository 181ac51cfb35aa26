package app.plugin.base.logging.extensions

import app.crypto.aes.log.printer.JsonLogger

/** Writes a start-up message at debug level. */
fun JsonLogger.log(tag: String, message: String) = debug(tag, message)
