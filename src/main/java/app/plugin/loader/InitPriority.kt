package app.plugin.loader

/** Start-up order of init modules; ModuleManager starts higher values first. */
enum class InitPriority(val value: Int) {
    LOGGING(100)
}
