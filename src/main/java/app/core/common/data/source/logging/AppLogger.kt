package app.core.common.data.source.logging

import app.crypto.aes.log.printer.JsonLogger

/** The log channel of the data pages. */
object AppLogger : JsonLogger()
