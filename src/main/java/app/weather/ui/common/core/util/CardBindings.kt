/*
 * Each extension forwards its receiver to the matching app.iconmap function; the CharSequence
 * forms first turn the text into a String so that function can take it.
 */
package app.weather.ui.common.core.util

import android.view.View
import android.widget.ImageView
import app.geo.base.WeatherDetail
import app.iconmap.orIfEmpty

// The weather card's binding adapters and text fallbacks, as extensions.

fun ImageView.bindWeatherIcon(weather: WeatherDetail?) = app.iconmap.bindWeatherIcon(this, weather)

fun View.bindWeatherCardBg(weather: WeatherDetail?) = app.iconmap.bindWeatherCardBg(this, weather)

fun CharSequence.orIfEmpty(): String = toString().orIfEmpty()

fun CharSequence.orIfEmpty(default: String): String = toString().orIfEmpty(default)
