package app.base.log

/** The logcat output under the name the file store imports. */
typealias Logger = app.logging.base.core.impl.output.Logger
