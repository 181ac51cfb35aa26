package app.geo.base

/** The forecast mapper, under the name the binding adapters use for the hours' temperature range. */
typealias ForecastFormatter = WeatherMapper
