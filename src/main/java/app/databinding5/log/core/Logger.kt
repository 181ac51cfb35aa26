package app.databinding5.log.core

/** A log printer (priority, tag, message, throwable) that the app logger hands each line to. */
typealias Logger = app.crypto.aes.log.printer.Logger2
