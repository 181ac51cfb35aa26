package app.core.feature.weather.location

/** The location store under the name the screens import. */
typealias LocationRepository = app.core.feature.location.repository.LocationRepository
