package app.base.log

/** The notification's log calls, handed on to the app's log. */
object Logger2 {
    @JvmStatic
    fun logMessage(message: String) {
        app.util.Logger2.log(message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        app.util.Logger2.log(tag, message)
    }
}
