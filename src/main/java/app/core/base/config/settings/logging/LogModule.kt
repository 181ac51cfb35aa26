package app.core.base.config.settings.logging

/** The log channels of the content feed; each writes under its own tag. */
enum class LogModule {
    CACHE
}
