package app.geo.base

/** The coming hours' weather records, under the name the views and binding adapters import. */
typealias TempInfo = WeatherGroup
