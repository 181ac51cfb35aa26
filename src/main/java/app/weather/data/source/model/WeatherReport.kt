package app.weather.data.source.model

/** The coming hours' weather records, under the name the city detail imports. */
typealias WeatherReport = app.geo.base.WeatherGroup
