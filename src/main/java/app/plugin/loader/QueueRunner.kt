package app.plugin.loader

/** Start-up priority of the fragment-host module: after logging and storage. */
object QueueRunner {
    @JvmStatic
    fun priority(): Int = InitPriority.LOGGING.value - 1
}
