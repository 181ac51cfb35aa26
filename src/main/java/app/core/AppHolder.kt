package app.core

/** The application holder under the name the shape bindings read it by. */
typealias AppHolder = app.support.core.AppContext
