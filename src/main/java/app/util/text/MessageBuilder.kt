package app.util.text

/** Starts the log message for a caught throwable, as app.common.format.text.ErrorMessageBuilder does. */
object MessageBuilder {
    @JvmStatic
    fun startWith(t: Throwable): StringBuilder = app.common.format.text.ErrorMessageBuilder.messageBuilder(t)
}
