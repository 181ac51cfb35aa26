/*
 * Returns a new TagLogger for the tag on every call; nothing is cached.
 */
package app.logging.engine.api.impl.writer

import app.fragment.util.TagLogger

object Logger2 {
    fun createLogger(tag: String): TagLogger = TagLogger(tag)
}
