package app.core.log

/** [AppLog] under the name the city search screen logs by. */
typealias LogUtil = AppLog
