package app.weather.data.source.remote.response.forecast

/** The weather now, as the city detail names the store's reply. */
typealias RecordData = app.weather.model.RealtimeWeather

/** The coming days' forecast, as the city detail names the store's reply. */
typealias GroupData = app.weather.model.ForecastResponse

/** The coming hours' weather, as the city detail names the store's reply. */
typealias ReportData = app.weather.model.ApiResponse
