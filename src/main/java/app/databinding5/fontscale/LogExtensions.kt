package app.databinding5.fontscale

import app.crypto.aes.log.printer.JsonLogger

/** Logs [message] under [tag] at info level through this logger (the SDK config's). */
fun JsonLogger.infoWithSdk(tag: String, message: String) = info(tag, message)
