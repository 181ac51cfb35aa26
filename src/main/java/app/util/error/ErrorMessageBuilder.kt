package app.util.error

/** Starts the log message for a caught throwable, as app.common.format.text.ErrorMessageBuilder does. */
object ErrorMessageBuilder {
    @JvmStatic
    fun begin(t: Throwable): StringBuilder = app.common.format.text.ErrorMessageBuilder.messageBuilder(t)
}
