package app.weather.model

/** The coming days' forecast, under the name the notification and the mappers use. */
typealias ForecastResponse = app.weather.data.remote.api.model.response.forecast.DailyDetails
