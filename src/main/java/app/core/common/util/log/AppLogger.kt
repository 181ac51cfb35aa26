/*
 * Routes tagged log messages at four levels into one shared logger, prefixing each message with
 * its tag and a space.
 */
package app.core.common.util.log

import com.app.util.StringDecoder
import app.logging.engine.api.impl.writer.Logger2

/**
 * 全局日志工具
 */
object AppLogger {

    val logger = Logger2.createLogger(StringDecoder.decodeString(byteArrayOf(), 136))

    /**
     * Each level method joins tag and message as "tag message" before passing the text on.
     */
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.warning("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }
}
