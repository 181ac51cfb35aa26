/*
 * Creates a tagged logger for each call and passes the message to its log.
 */
package app.library.app.core.util.log

import app.fragment.util.TagLogger

object Logger2 {
    class DebugLogger(tag: String) : TagLogger(tag)

    fun log(tag: String, msg: String) = DebugLogger(tag).log(msg)
}
