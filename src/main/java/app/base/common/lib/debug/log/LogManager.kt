package app.base.common.lib.debug.log

import app.fragment.util.TagLogger

/** Tagged loggers for the link screens. */
object LogManager {
    class Logger(tag: String) : TagLogger(tag)

    fun getLogger(tag: String): Logger = Logger(tag)
}
