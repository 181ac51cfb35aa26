package app.weather.model

/** The weather now, under the name the weather store uses. */
typealias RealtimeWeather = DetailItem
