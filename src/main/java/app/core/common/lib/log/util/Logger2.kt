package app.core.common.lib.log.util

/** The debug logger that the Application delegate writes to. */
typealias Logger2 = app.base.common.util.debug.log.Logger2
