package app.lib.support.base.util.log

/** The debug logger of the activity interceptors and start-up modules. */
typealias Logger2 = app.base.common.util.debug.log.Logger2
