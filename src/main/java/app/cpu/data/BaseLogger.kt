package app.cpu.data

/** The content store ([app.catalog.CatalogStore]) under the name the list view model takes as its repository. */
typealias BaseLogger = app.catalog.CatalogStore
