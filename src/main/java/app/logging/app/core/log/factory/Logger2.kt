package app.logging.app.core.log.factory

/** The tagged logger factory ([app.core.common.base.log.logger.Logger2]) under the name the ad launch steps import. */
typealias Logger2 = app.core.common.base.log.logger.Logger2
