package app.sdk.core.ads.log

import app.crypto.aes.log.printer.JsonLogger

/** Writes an ad-facade message at debug level. */
fun JsonLogger.log(tag: String, message: String) = debug(tag, message)
