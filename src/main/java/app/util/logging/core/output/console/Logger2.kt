package app.util.logging.core.output.console

import app.core.common.util.log.AppLogger

/** The device-id source's log lines, written through the app's logger ([AppLogger]). */
object Logger2 {
    @JvmStatic
    fun logWarning(tag: String, msg: String) = AppLogger.logWarning(tag, msg)

    @JvmStatic
    fun debug(msg: String) = AppLogger.logger.debug(msg)
}
