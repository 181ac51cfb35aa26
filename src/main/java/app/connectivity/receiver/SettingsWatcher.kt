package app.connectivity.receiver

import android.content.Intent

/** The airplane-mode setting: connected while airplane mode is off. */
class SettingsWatcher : ActionHooks(Intent.ACTION_AIRPLANE_MODE_CHANGED) {
    override fun isConnected(intent: Intent): Boolean = !intent.getBooleanExtra("state", false)
}
