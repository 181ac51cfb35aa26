/*
 * Gives callers a TagLogger for a tag; every getLogger call builds a new one.
 */
package app.core.base.common.log.impl

import app.fragment.util.TagLogger

object Logger2 {
    class DebugLogger(tag: String) : TagLogger(tag)

    fun getLogger(tag: String): DebugLogger = DebugLogger(tag)
}
