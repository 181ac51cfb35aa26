package app.ads.banner.log

import app.crypto.aes.log.printer.JsonLogger
import app.tag.TagStore

/** The log channels of the ad show tasks. */
object LogChannel {
    @JvmField
    val DEFAULT: JsonLogger = TagStore.ADS
}
