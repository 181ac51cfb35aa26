package app.link.core.stats

/** Event reporting under the name the link screens call. */
typealias AppHolder = app.binding.layout.EventReporter
