package app.logging

/** The debug logger of the consent hooks; it writes through the fragment logger. */
object DebugLogger {
    @JvmStatic
    fun get(): DebugLogger = this

    fun info(msg: String) = app.fragment.util.Logger2.logDebug(msg)

    fun warn(msg: String) = app.fragment.util.Logger2.logDebug(msg)
}
