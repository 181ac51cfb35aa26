package app.databinding5

import app.crypto.aes.log.printer.AppBootstrap
import app.crypto.aes.log.printer.JsonLogger

/** The app logger, as the source manager reaches it. */
fun AppBootstrap.Companion.getInstance(): AppBootstrap = instance

/** Whether the app logger prints. */
var AppBootstrap.isEnabled: Boolean
    get() = isEnabled()
    set(value) = setEnabled(value)

/** Logs [message] under [tag] through [logger] at debug level. */
fun JsonLogger.Companion.id(logger: JsonLogger, tag: String, message: String) = logger.debug(tag, message)
