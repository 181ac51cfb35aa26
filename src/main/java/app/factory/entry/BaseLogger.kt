package app.factory.entry

/** The session's logger is the xlog logger. */
typealias BaseLogger = app.xlog.BaseLogger
