package app.base.core.startup.task

/** Start-up priority of the storage module: it starts with logging, before the modules that read stored values. */
object InitPriority {
    @JvmStatic
    fun value(): Int = app.plugin.loader.InitPriority.LOGGING.value
}
