/*
 * Top-level shortcuts that forward to the drawable and weather-icon helpers, so callers need not
 * name those objects.
 */
package app.weather.view.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.weather.binding.DrawableUtils
import app.weather.binding.WeatherIconAdapter

fun getDrawableDefaultAlpha(resId: Int): Drawable? = DrawableUtils.getDrawableDefaultAlpha(resId)

fun ImageView.setWeatherIcon(iconKey: String?) = WeatherIconAdapter.setWeatherIcon(this, iconKey)
