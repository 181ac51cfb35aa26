package app.base.common.context

/** The application holder under the name the resource and toast helpers import. */
typealias AppContext = app.base.AppContext
