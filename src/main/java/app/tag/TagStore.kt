package app.tag

import app.core.common.logging.model.level.LogLevel
import app.crypto.aes.log.printer.JsonLogger
import com.app.util.StringDecoder

object TagStore : JsonLogger() {
    override var tag: String = StringDecoder.decodeString(byteArrayOf(), 120)

    /** This logger, for callers that name its instance. */
    val INSTANCE: TagStore
        get() = this

    /** The ad loaders' log: this same logger. */
    val ADS: JsonLogger
        get() = this

    /** Debug line [message] under [tag]. */
    fun log(tag: String, message: String) = debug(tag, message)

    /** Debug line [message] under [tag] on [channel]. */
    fun log(channel: app.platform.base.core.log.LogChannel, tag: String, message: String) = channel.log(tag, message)

    /** Logs [message] under [tag] at [level]. */
    fun logD(level: LogLevel, tag: String, message: String) = when (level) {
        LogLevel.DEBUG -> debug(tag, message)
    }
}
