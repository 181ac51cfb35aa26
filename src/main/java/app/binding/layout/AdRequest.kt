package app.binding.layout

import app.fragment.util.TagLogger

/** The logger of the daily reset scheduling. */
object AdRequest {
    private val logger = TagLogger("ResetScheduler")

    @JvmStatic
    fun getLogger(): TagLogger = logger
}
