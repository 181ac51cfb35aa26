package app.weather.model

/** The daily forecast, under the name the weather store uses. */
typealias DetailEnvelope = app.weather.data.remote.api.model.response.forecast.DailyForecast
