package app.weather.data.remote.api.model.response.forecast

/** The daily forecast's content, which [WeatherResult] holds. */
typealias DailyDetails = WeatherResult
