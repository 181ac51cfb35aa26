package app.ads.net.client.core.tag

/** The ad network client logs on the platform's channels. */
typealias LogChannel = app.platform.base.core.log.LogChannel
