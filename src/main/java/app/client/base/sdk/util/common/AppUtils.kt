package app.client.base.sdk.util.common

import app.crypto.aes.log.printer.JsonLogger

/** The log channel of the web page. */
object AppUtils : JsonLogger()
