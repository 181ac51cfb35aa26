package app.weather.common.core.util.log

/** The weather store's log under the name the city detail logs by. */
typealias LogUtils = app.core.log.LogUtil
