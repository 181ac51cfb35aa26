package app.common.model.log

/** The log channels [app.common.log.AppLog] writes under. */
enum class LogTag {
    DATA
}
