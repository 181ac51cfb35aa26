package app.weather.binding

import android.widget.ImageView

/** Shows the icon of a weather code (skycon) in this view; a null code leaves it as it is. */
fun ImageView.setWeatherIconUnchecked(iconKey: String?) = WeatherIconAdapter.setWeatherIconUnchecked(this, iconKey)
