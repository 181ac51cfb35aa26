package app.base.sdk.logging.json

import app.crypto.aes.log.printer.JsonLogger

/** Logs an SDK step under [tag]. */
fun JsonLogger.logSdk(tag: String, message: String) = info(tag, message)
