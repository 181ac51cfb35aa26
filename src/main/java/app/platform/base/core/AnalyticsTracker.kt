package app.platform.base.core

/** The analytics facade under the name the platform reporters import. */
typealias AnalyticsTracker = app.binding.layout.EventReporter
