package app.main.geo.weather.model.remote.entity

/** The current weather, as the sync worker names it. */
typealias EntryResult = app.weather.model.RealtimeWeather

/** The hourly forecast, as the sync worker names it. */
typealias ListResult = app.weather.model.ApiResponse

/** The coming days' forecast, as the sync worker names it. */
typealias DetailResult = app.weather.model.DetailEnvelope
