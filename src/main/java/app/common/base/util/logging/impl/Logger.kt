package app.common.base.util.logging.impl

/** The tagged logger (d/i/w/e) under the name the tab bar view logs through. */
typealias Logger = app.logging.base.core.impl.output.Logger
