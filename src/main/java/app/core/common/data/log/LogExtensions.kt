package app.core.common.data.log

import app.crypto.aes.log.printer.JsonLogger

/** Writes a page's settings at info level. */
fun JsonLogger.logConfig(tag: String, message: String) = info(tag, message)

/** Writes a warning. */
fun JsonLogger.logWarn(tag: String, message: String) = warn(tag, message)
