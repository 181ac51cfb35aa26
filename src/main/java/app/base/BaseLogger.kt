package app.base

/** The holder of the app's provider under the name the initializer uses. */
typealias BaseLogger = AppContext
