package app.crypto.aes

import app.crypto.aes.log.printer.JsonLogger

/** The logger that the fragment navigation helpers write through. */
object CacheEntry {
    @JvmField
    val logger: JsonLogger = JsonLogger()
}
