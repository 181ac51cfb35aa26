package app.binding.mapper7.model

/** The month grid's items under the names the calendar pager and its providers import. */
typealias MenuItem = app.binding.mapper7.dirtyFlags.MenuItem
typealias DatedImage = app.binding.mapper7.dirtyFlags.DatedImage
typealias PageItem = app.binding.mapper7.dirtyFlags.PageItem
