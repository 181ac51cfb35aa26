package app.core.common.logging.model.level

/** The level a tagged log line is written at. */
enum class LogLevel {
    DEBUG
}
