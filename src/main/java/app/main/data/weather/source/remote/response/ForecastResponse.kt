package app.main.data.weather.source.remote.response

/** The coming days' forecast, under the name the home weather view model imports. */
typealias ForecastResponse = app.weather.model.ForecastResponse
