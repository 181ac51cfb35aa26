package app.main.base.lib.log.debug

/** Debug log lines under a tag, written through [app.log.Logger2]. */
object DebugLogger {
    fun log(tag: String, msg: String) = app.log.Logger2.log(tag, msg)
}
