package app.common.errors

/** Starts the log message for a caught throwable, as app.common.format.text.ErrorMessageBuilder does. */
fun buildErrorPrefix(t: Throwable): StringBuilder = app.common.format.text.ErrorMessageBuilder.messageBuilder(t)
