package app.binding.mapper6

import app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger.DateKey
import android.widget.TextView
import app.ui.databinding.panel.PanelBinding
import java.util.Date

// A records row is a DateKey built as (time, sky condition, temperature).
val DateKey.datetime: Date get() = date
val DateKey.icon: String get() = key
val DateKey.temperature: Int get() = index

/** A records row's temperature text: the row binding's second line. */
val PanelBinding.temperatureView: TextView get() = subtitleView
