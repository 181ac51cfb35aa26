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

    /** Logs [message] under [tag] at [level]. */
    fun logD(level: LogLevel, tag: String, message: String) = when (level) {
        LogLevel.DEBUG -> debug(tag, message)
    }
}
