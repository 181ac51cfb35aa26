package app.weather.ui.card.list.adapters

import android.widget.ImageView
import app.geo.base.WeatherDetail

/** The weather-code icon of the record, as the card list binds it. */
fun ImageView.bindWeatherIconWithLog(weather: WeatherDetail?) = app.iconmap.bindWeatherIconWithLog(this, weather)
