package app.ui.fragments.core

import app.crypto.aes.log.printer.JsonLogger

/** The logger of the widget and tab facade. */
object TabLoader {
    @JvmField
    val logger: JsonLogger = JsonLogger().apply { tag = "TabLoader" }
}
