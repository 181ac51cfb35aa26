package app.iconmap

import android.widget.ImageView
import app.geo.base.WeatherDetail

/** The binding adapters of WeatherBindingAdapters.kt, for the views that call them through this object. */
object WeatherBindingAdapters {
    fun bindWeatherIcon(view: ImageView, weather: WeatherDetail?) = app.iconmap.bindWeatherIcon(view, weather)
}
