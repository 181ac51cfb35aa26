package app.databinding.mapper.feature.viewmodel

import app.core.common.util.storage.ActivityTracker

/** Turns the activity tracker on or off, in the call form the widget-pin model uses. */
fun ActivityTracker.setEnabled(value: Boolean) {
    enabled = value
}
