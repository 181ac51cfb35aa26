package app.feature.weather.live.station.model.response.forecast

/** The hourly forecast (forecast_keypoint, hourly, primary) that the primary station loader receives. */
typealias Forecast = app.weather.core.data.remote.api.response.app.ForecastSummary
