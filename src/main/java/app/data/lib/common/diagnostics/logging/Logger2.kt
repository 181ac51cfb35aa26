/*
 * Each forTag call builds a new DebugLogger; none is cached.
 */
package app.data.lib.common.diagnostics.logging

import app.fragment.util.TagLogger

object Logger2 {
    class DebugLogger(tag: String) : TagLogger(tag)

    fun forTag(tag: String): DebugLogger = DebugLogger(tag)
}
