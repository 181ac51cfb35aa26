package app.ads.common.config.logging

import app.platform.base.core.log.LogChannel

/** Writes a debug message to this channel. */
fun LogChannel.debug(tag: String, message: String) = log(tag, message)
