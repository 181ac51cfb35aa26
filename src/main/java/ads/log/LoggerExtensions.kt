package ads.log

import app.crypto.aes.log.printer.JsonLogger

/** Writes a message of the ad SDK layer at debug level. */
fun JsonLogger.logWithSdk(tag: String, message: String) = debug(tag, message)
