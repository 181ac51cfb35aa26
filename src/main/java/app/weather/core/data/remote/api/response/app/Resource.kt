package app.weather.core.data.remote.api.response.app

/** An hourly temperature reading (time and value): the same shape as [TimedReading]. */
typealias Resource = TimedReading
