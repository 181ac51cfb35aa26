package app.base.core.common.util.log

/** The app's logger, as the diagnostics pages import it. */
typealias Logger2 = app.log.Logger2
