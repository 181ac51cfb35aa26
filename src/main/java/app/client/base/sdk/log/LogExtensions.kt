package app.client.base.sdk.log

import app.crypto.aes.log.printer.JsonLogger

/** Writes a web page message at debug level. */
fun JsonLogger.log(tag: String, message: String) = debug(tag, message)
