package app.core.feature.weather.location

/** The weather data store (fetch, cache and live data of each kind), under the name the screens import. */
typealias ContentRepository = weather.api.service.repository.DataRepository
