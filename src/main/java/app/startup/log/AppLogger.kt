package app.startup.log

/** One log line under the common tag, as [Logger2.log]. */
object AppLogger {
    @JvmStatic
    fun log(message: String) = Logger2.log(message)
}
