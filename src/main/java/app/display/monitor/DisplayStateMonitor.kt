package app.display.monitor

import android.content.Intent
import app.connectivity.receiver.ActionHooks

/** The display turning on or off: on for screen-on. */
class DisplayStateMonitor : ActionHooks(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF) {
    override fun isConnected(intent: Intent): Boolean = intent.action == Intent.ACTION_SCREEN_ON
}
