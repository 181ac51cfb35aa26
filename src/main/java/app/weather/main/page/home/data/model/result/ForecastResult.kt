package app.weather.main.page.home.data.model.result

/** The minutely forecast result that the secondary loader posts, under the name the home state holds. */
typealias ForecastResult = app.data.weather.source.remote.api.model.minutely.Result2
