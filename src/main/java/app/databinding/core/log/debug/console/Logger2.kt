package app.databinding.core.log.debug.console

/** The widget-pin screen's log calls, handed on to the app's log. */
object Logger2 {
    @JvmStatic
    fun info(message: String) {
        app.util.Logger2.log(message)
    }

    @JvmStatic
    fun debug(message: String) {
        app.util.Logger2.debug("App", message)
    }
}
