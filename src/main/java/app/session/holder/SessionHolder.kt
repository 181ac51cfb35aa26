package app.session.holder

/** The statistics session's log facade; its calls are extension functions such as app.base.core.kit.log.verbose. */
object SessionHolder : app.crypto.aes.log.printer.JsonLogger()
