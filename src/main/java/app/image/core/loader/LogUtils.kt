package app.image.core.loader

/** Logging for the image loaders: a debug line with the loader's tag, the call and a note. */
object LogUtils {
    object JsonLogger : app.crypto.aes.log.printer.JsonLogger() {
        fun debug(tag: String, call: String, note: String) = debug(tag, "$call $note")
    }
}
