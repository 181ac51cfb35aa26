package app.main.base.common.debug.log

/** The tagged logger under the name the sync worker uses. */
typealias DebugLogger = app.core.base.common.log.impl.Logger2
