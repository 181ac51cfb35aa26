/*
 * Creates a new tag-bound debug logger on each create call.
 */
package app.base.logging

import app.fragment.util.TagLogger

object Logger2 {
    class DebugLogger(tag: String) : TagLogger(tag)

    fun create(tag: String): DebugLogger = DebugLogger(tag)
}
