package app.common.util.context

/** The application holder under the name the home view model imports. */
typealias AppContext = app.base.AppContext
