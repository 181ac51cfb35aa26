package app.geo.base

/** The weather mapper, under the name the ongoing notification uses. */
typealias RecordFormatter = WeatherMapper
