package app.crash.handler

import app.base.app.common.log.util.Logger2
import com.app.util.StringDecoder

 object LogHelper {

    private val logger: Logger2.DebugLogger = Logger2.createLogger(StringDecoder.decodeString(byteArrayOf(), 218))

    // Logs a debug message prefixed with the tag
     fun logDebug(tag: String, message: String) {
        logger.debug(tag + " " + message)
    }

    // Logs a warning message prefixed with the tag
     fun logWarning(tag: String, message: String) {
        logger.warning(tag + " " + message)
    }

    // Logs an informational message prefixed with the tag
     fun logInfo(tag: String, message: String) {
        logger.info(tag + " " + message)
    }

    // Logs an error message prefixed with the tag
     fun logError(tag: String, message: String) {
        logger.error(tag + " " + message)
    }

    // Returns the underlying logger instance
     fun getLogger(): Logger2.DebugLogger {
        return logger
    }
}
