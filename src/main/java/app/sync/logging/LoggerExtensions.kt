package app.sync.logging

import app.crypto.aes.log.printer.JsonLogger

/** Writes a time-sync message at debug level. */
fun JsonLogger.log(tag: String, message: String) = debug(tag, message)
