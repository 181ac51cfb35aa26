package app.notification.ongoing

import app.geo.base.Weather
import app.weather.model.LocationInfo

// The getters and setters the widget views read and set on the weather and the place.

fun Weather.getTemperature(): CharSequence = temperature
fun Weather.getTempLow(): CharSequence = tempLow
fun Weather.setTempLow(value: CharSequence) { tempLow = value }
fun Weather.setTempHigh(value: CharSequence) { tempHigh = value }
fun Weather.hint(): CharSequence = tempHigh
fun Weather.getWeatherCode(): CharSequence = weatherCode
fun Weather.weatherIcon(): CharSequence = weatherCode
fun Weather.getWindName(): CharSequence = windName
fun Weather.setWindName(value: CharSequence) { windName = value }
fun Weather.getCalendar(): java.util.Calendar? = calendar

fun LocationInfo.getFullAddress(): String = fullAddress
fun LocationInfo.setName(value: String) { name = value }
