/*
 * Makes tag-bound debug loggers; log builds a fresh one for each line it writes.
 */
package app.base.app.common.log.util

import app.fragment.util.TagLogger

object Logger2 {
    class DebugLogger(tag: String) : TagLogger(tag)

    fun createLogger(tag: String): DebugLogger = DebugLogger(tag)

    fun log(tag: String, msg: String) = DebugLogger(tag).log(msg)
}
