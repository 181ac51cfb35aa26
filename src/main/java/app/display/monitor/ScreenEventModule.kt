package app.display.monitor

import android.content.Intent
import app.connectivity.receiver.ActionHooks

/** The user unlocking the screen: always the on state. */
class ScreenEventModule : ActionHooks(Intent.ACTION_USER_PRESENT) {
    override fun isConnected(intent: Intent): Boolean = true
}
