package app.crypto.aes.log.printer

/** The log printer interface (Logger2) under the name that LogcatLogger and AppBootstrap implement. */
typealias BaseLogger = Logger2
