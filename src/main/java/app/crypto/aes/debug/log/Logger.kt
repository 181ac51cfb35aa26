package app.crypto.aes.debug.log

/** The debug log that names its logger first, under the name the navigation helpers import. */
typealias Logger = app.crypto.aes.log.printer.JsonLogger
