package airquality.report.model

/** A day's average wind (speed and direction), under the name the weather mapper casts to. */
typealias ItemBinding2 = app.weather.data.remote.api.model.response.forecast.Wind
