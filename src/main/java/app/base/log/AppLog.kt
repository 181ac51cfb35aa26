package app.base.log

/** The debug log under the name the location list imports. */
typealias AppLog = app.core.log.AppLog
