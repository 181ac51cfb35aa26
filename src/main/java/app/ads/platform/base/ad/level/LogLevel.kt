package app.ads.platform.base.ad.level

/** The log levels under the name the ad monitor imports. */
typealias LogLevel = app.core.common.logging.model.level.LogLevel
