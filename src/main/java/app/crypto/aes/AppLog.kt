package app.crypto.aes

/** The app's log facade; its calls are extension functions such as app.databinding5.log.core.debug. */
object AppLog
