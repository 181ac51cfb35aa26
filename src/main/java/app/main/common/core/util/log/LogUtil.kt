package app.main.common.core.util.log

/** The weather store's log under the name the home weather view model logs by. */
typealias LogUtil = app.core.log.LogUtil
