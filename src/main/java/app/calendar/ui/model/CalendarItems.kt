package app.calendar.ui.model

/** The month grid's items under the names the calendar observers import. */
typealias DatedImage = app.binding.mapper7.dirtyFlags.DatedImage
typealias PageItem = app.binding.mapper7.dirtyFlags.PageItem
