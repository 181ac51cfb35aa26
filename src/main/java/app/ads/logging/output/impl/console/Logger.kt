package app.ads.logging.output.impl.console

/** The logcat output under the name the banner listeners import. */
typealias Logger = app.logging.base.core.impl.output.Logger
