package app.queue.task

import app.crypto.aes.log.printer.JsonLogger

/** Writes a message of the task binders at debug level. */
fun JsonLogger.log(tag: String, message: String) = debug(tag, message)
