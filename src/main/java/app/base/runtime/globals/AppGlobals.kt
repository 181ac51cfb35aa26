package app.base.runtime.globals

/** Process-wide start-up state (started flag, application): the first-commit [app.fragment.util.AppState] that the screens read. */
typealias AppGlobals = app.fragment.util.AppState
