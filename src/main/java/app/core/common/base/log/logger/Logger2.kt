/*
 * Each getLogger call returns a fresh DebugLogger, a TagLogger under the given tag.
 */
package app.core.common.base.log.logger

import app.fragment.util.TagLogger

object Logger2 {
    class DebugLogger(tag: String) : TagLogger(tag)

    fun getLogger(tag: String): DebugLogger = DebugLogger(tag)
}
