package app.ads.common.core.model.log

/** The ad model logs on the platform's channels. */
typealias LogChannel = app.platform.base.core.log.LogChannel
