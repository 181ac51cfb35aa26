package app.crypto.aes.log.printer

/** The app's logger with its tag prefix and tag holders, under the name the log modules import. */
typealias AppLogger = AppBootstrap
