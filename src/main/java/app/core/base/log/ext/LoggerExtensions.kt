package app.core.base.log.ext

import app.crypto.aes.log.printer.JsonLogger

/** Writes a module message at debug level. */
fun JsonLogger.log(tag: String, message: String) = debug(tag, message)
