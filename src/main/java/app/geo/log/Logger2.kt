package app.geo.log

/** The widget view model's log calls, handed on to the app's log. */
object Logger2 {
    @JvmStatic
    fun log(message: String) {
        app.util.Logger2.log(message)
    }

    @JvmStatic
    fun logSummary(summary: String) {
        log(summary)
    }
}
