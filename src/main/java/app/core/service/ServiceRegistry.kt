package app.core.service

/** The holder of the current app-info source ([app.databinding5.SourceManager]) under the name the consent hooks call. */
typealias ServiceRegistry = app.databinding5.SourceManager
