package app.common.base.kit.log.util

/** The debug logger that the start-up tasks write to. */
typealias Logger2 = app.base.common.util.debug.log.Logger2
