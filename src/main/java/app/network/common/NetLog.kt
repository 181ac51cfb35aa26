package app.network.common

import app.crypto.aes.log.printer.JsonLogger

/** The network layer's logger: the app's [JsonLogger] under the name the HTTP clients call. */
object NetLog : JsonLogger()
