package app.connectivity.receiver

import android.appwidget.AppWidgetManager
import android.content.Intent

/** Home-screen widget updates: each one is a request to refresh, read as the on state. */
class WidgetActionHandler : ActionHooks(AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
    override fun isConnected(intent: Intent): Boolean = true
}
