package app.weather.main.page.home.data.model.forecast

/** The hourly forecast response (forecast_keypoint, hourly, primary) under the name the home state holds. */
typealias ForecastBundle = app.weather.core.data.remote.api.response.app.ForecastSummary
