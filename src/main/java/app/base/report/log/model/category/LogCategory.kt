package app.base.report.log.model.category

/** The log areas, under the name the home weather view model reports by. */
typealias LogCategory = app.binding.layout.log.LogCategory
