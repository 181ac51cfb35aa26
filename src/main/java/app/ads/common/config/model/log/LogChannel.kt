package app.ads.common.config.model.log

/** The ad config's log channels are the platform's. */
typealias LogChannel = app.platform.base.core.log.LogChannel
