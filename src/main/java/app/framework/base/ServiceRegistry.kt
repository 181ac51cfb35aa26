package app.framework.base

/** The holder of the active identity source, under the name the device-id SDK imports. */
typealias ServiceRegistry = app.databinding5.SourceManager
