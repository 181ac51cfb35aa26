package app.ads.platform.base.log

import app.crypto.aes.log.printer.JsonLogger

/** Writes an ad platform message at debug level. */
fun JsonLogger.log(tag: String, message: String) = debug(tag, message)
