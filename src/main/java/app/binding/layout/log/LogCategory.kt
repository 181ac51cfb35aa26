package app.binding.layout.log

/** The area a log line belongs to; its name prefixes the tag. */
enum class LogCategory {
    NETWORK,
    LIFECYCLE,
    GENERAL,
}
