/*
 * Extension getters and setters let WeatherMapper fill a Weather record from the daily forecast
 * reply. Each Weather accessor reads or writes one property, and the forecast accessors expose the
 * reply's dates, temperatures, wind, air quality and life indices. The Resource extensions turn
 * numbers into display text. Several values come in pairs, an Int level and a CharSequence text,
 * each written through its own setter.
 */
package app.geo.base

import airquality.report.model.AirQualityReport
import app.weather.data.remote.api.model.response.forecast.AirQualityResponse
import app.weather.data.remote.api.model.response.forecast.DailyForecast2
import app.weather.data.remote.api.model.response.forecast.DailyTemperature
import app.weather.data.remote.api.model.response.forecast.DailyWind
import app.weather.data.remote.api.model.response.forecast.DateValue
import app.weather.data.remote.api.model.response.forecast.DatedDescription
import app.weather.data.remote.api.model.response.forecast.LifeIndices
import app.weather.data.remote.api.model.response.forecast.Wind
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

// The getters and setters WeatherMapper reads and sets on the weather models.

// Weather / WeatherDetail
fun Weather.getDate(): Date? = recordDate
fun Weather.setDate(value: Date?) { recordDate = value }
/**
 * A null text is stored as an empty string, and setDate never touches this text.
 */
fun Weather.setDateText(value: CharSequence?) { date = value ?: "" }
fun Weather.getCalendar(): Calendar? = calendar
fun Weather.setCalendar(value: Calendar?) { calendar = value }
fun Weather.setHour(value: CharSequence) { hour = value }
fun Weather.getTemperature(): Int = tempLevel
fun Weather.setTemperature(value: Int) { tempLevel = value }
/**
 * This overload writes the shown text, the same property setTemperatureText writes, while the Int
 * overload writes tempLevel; the argument's static type picks which one runs.
 */
fun Weather.setTemperature(value: CharSequence) { temperature = value }
fun Weather.getTemperatureText(): CharSequence = temperature
fun Weather.setTemperatureText(value: CharSequence) { temperature = value }
fun Weather.setConditionText(value: CharSequence) { conditionText = value }
fun Weather.setWeatherCode(value: CharSequence) { weatherCode = value }
fun Weather.setLateWeatherCode(value: CharSequence) { lateWeatherCode = value }
fun Weather.setHumidity(value: CharSequence) { humidity = value }
/**
 * The Int low and high levels are kept apart from the tempLow and tempHigh texts, and nothing here
 * keeps them in step.
 */
fun Weather.getLowLevel(): Int = lowLevel
fun Weather.setLowLevel(value: Int) { lowLevel = value }
fun Weather.getHighLevel(): Int = highLevel
fun Weather.setHighLevel(value: Int) { highLevel = value }
fun Weather.setTempLow(value: CharSequence) { tempLow = value }
fun Weather.setTempHigh(value: CharSequence) { tempHigh = value }
fun Weather.setWindSpeed(value: CharSequence) { windSpeed = value }
fun Weather.setWindLevel(value: Int) { windLevel = value }
fun Weather.setWindDirection(value: CharSequence) { windDirection = value }
fun Weather.getAirQuality(): Int = airQualityLevel
fun Weather.setAirQuality(value: Int) { airQualityLevel = value }
/**
 * setAirQuality stores the Int level, while setAirQualityLevel stores the text.
 */
fun Weather.setAirQualityLevel(value: CharSequence) { airQuality = value }
fun Weather.setSunrise(value: CharSequence) { sunrise = value }
fun Weather.setSunset(value: CharSequence) { sunset = value }
fun Weather.setUltraviolet(value: CharSequence) { uvIndex = value }
fun Weather.setComfort(value: CharSequence) { comfort = value }
fun Weather.setCarWashing(value: CharSequence) { carWashing = value }
fun Weather.setDressing(value: CharSequence) { dressingLevel = value }
fun Weather.setColdRisk(value: CharSequence) { coldLevel = value }
/**
 * The label lives in the day property, so getLabel reads back whatever setLabel wrote.
 */
fun Weather.getLabel(): CharSequence = day
fun Weather.setLabel(value: CharSequence) { day = value }
fun Weather.setPercentage(value: CharSequence) { percentage = value }
fun Weather.setProbability(value: CharSequence) { precipitation = value }
fun Weather.setDistanceText(value: CharSequence) { visibility = value }
fun Weather.setScore(value: CharSequence) { score = value }
/** The day's high, as the ongoing notification reads it. */
val Weather.hint: CharSequence get() = tempHigh

// the daily forecast's entries
fun DateValue.getValue(): String? = date
/**
 * The date text and the value are read separately, and the value comes back as Any with no type
 * check here.
 */
fun DateValue.getValueObject(): Any? = value
fun DailyTemperature.getLow(): Double? = min
fun DailyTemperature.getHigh(): Double? = max
/**
 * Only the average wind is exposed, and its speed and direction are read from it.
 */
fun DailyWind.getAverage(): Wind? = avg
fun Wind.getSpeed(): Double = speed
fun Wind.getDirection(): Double = direction
fun AirQualityResponse.getItems(): List<DailyForecast2>? = aqi
/**
 * This never returns null: each call builds a new AqiValues whose chn is the average's
 * chinaValue() as a Float, so two calls give two distinct objects.
 */
fun DailyForecast2.getValues(): AirQualityReport.AqiValues? = AirQualityReport.AqiValues().also { it.chn = avg.chinaValue().toFloat() }
fun AirQualityReport.AqiValues.getValue(): Float = chn
fun LifeIndices.getUltraviolet(): List<DatedDescription>? = ultraviolet
fun LifeIndices.getComfort(): List<DatedDescription>? = comfort
fun LifeIndices.getCarWashing(): List<DatedDescription>? = carWashing
fun LifeIndices.getDressing(): List<DatedDescription>? = dressing
fun LifeIndices.getColdRisk(): List<DatedDescription>? = coldRisk
fun DatedDescription.getDescription(): String? = description

// the texts, from the numbers
fun Resource.windDirectionText(direction: Number): String = windDirectionName(direction.toFloat())
/**
 * Any Number is narrowed to Float, so a Double 3.7 arrives as 3.7f, and the same speed yields a
 * name here and an Int level on the next line.
 */
fun Resource.windSpeedText(speed: Number): String = beaufortName(speed.toFloat())
fun Resource.windLevelText(speed: Number): Int = beaufortLevel(speed.toFloat())
fun Resource.airQualityText(aqi: Int): String = airQualityName(aqi)
/**
 * The index is rounded before the level name is looked up: 2.4f gives 2, and 2.5f gives 3 because
 * roundToInt rounds halves up.
 */
fun Resource.indexText(index: Float): String = levelName(index.roundToInt())
