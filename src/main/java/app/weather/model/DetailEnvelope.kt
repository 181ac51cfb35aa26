package app.weather.model

/** The coming days' forecast, under the name the weather store uses. */
typealias DetailEnvelope = app.weather.data.remote.api.model.response.forecast.DailyDetails
