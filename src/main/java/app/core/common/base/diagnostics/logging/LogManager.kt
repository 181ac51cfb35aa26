/*
 * Hands out a Logger, a TagLogger subclass, newly built on each getLogger call.
 */
package app.core.common.base.diagnostics.logging

import app.fragment.util.TagLogger

object LogManager {
    class Logger(tag: String) : TagLogger(tag)

    fun getLogger(tag: String): Logger = Logger(tag)
}
