package app.main.data.weather.model

/** The coming days' forecast records, as the home weather view model names them. */
typealias ItemBinding2 = app.geo.base.BaseLogger

/** One day of the forecast list, as the home weather view model names it. */
typealias ListItem = app.geo.base.WeatherDetail
