package app.weather.common.core.base.context

/** The application holder under the name the city detail reads it by. */
typealias AppHolder = app.base.AppContext
