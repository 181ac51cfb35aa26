package app.sdk.core.ads.logging

import app.crypto.aes.log.printer.JsonLogger

/** The ad-facade debug message (app.sdk.core.ads.log.log) under the package the loading screen imports. */
fun JsonLogger.log(tag: String, message: String) = debug(tag, message)
