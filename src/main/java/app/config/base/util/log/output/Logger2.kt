package app.config.base.util.log.output

/** The debug logger of the request interceptors. */
typealias Logger2 = app.base.common.util.debug.log.Logger2
