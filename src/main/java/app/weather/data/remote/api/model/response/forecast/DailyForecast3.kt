package app.weather.data.remote.api.model.response.forecast

/** One day's precipitation (date, average, maximum, minimum): the same shape as [DailyStat]. */
typealias DailyForecast3 = DailyStat
