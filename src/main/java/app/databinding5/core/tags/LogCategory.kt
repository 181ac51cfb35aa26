package app.databinding5.core.tags

/** The log areas are the app's. */
typealias LogCategory = app.binding.layout.log.LogCategory
