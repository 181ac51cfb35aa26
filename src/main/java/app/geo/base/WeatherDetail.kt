package app.geo.base

/** The weather of a place and day, under the name the views and notifications import. */
typealias WeatherDetail = Weather
