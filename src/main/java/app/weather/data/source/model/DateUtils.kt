package app.weather.data.source.model

/** The weather date helpers, under the name the weather card imports. */
typealias DateUtils = app.geo.base.Resource
