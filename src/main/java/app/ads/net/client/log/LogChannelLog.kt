package app.ads.net.client.log

import app.ads.net.client.core.tag.LogChannel

/** Debug line on [this] channel. */
fun LogChannel.logDebug(tag: String, message: String) = log(tag, message)
