package app.base

/** The RxJava error handler under the name the initializer installs. */
typealias AdReporter = ErrorHandler
