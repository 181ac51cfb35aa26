package app.core.base.log.channel.page

import app.crypto.aes.log.printer.JsonLogger

/** The log channel of the page hosts. */
object PageLogger : JsonLogger()
