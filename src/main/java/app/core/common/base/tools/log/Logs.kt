/*
 * Makes Logger objects that each hold only the tag given.
 */
package app.core.common.base.tools.log

/** Tagged loggers. */
object Logs {
    class Logger(val tag: String)

    @JvmStatic
    fun forTag(tag: String): Logger = Logger(tag)
}
