package app.weather.base.common.log.console

/** Debug log lines of the weather card, under the name it imports. */
typealias Logger2 = app.log.LogUtil
