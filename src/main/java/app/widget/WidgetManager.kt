/*
 * Lets callers check for this app's home-screen widgets and ask the launcher to pin one on API 26
 * and later. Once pinWidget registers the receiver, broadcasts it receives are logged, and one
 * matching action makes WidgetUpdater enqueue a widget update with 0L. The object keeps a single
 * receiver instance, which every registration reuses.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.util.Logger2
import app.widget.refresh.WidgetUpdater
import com.app.util.StringDecoder
import com.app.widget.WidgetProvider

object WidgetManager {
    @JvmField
    val WIDGET_ACTION = StringDecoder.decodeString(byteArrayOf(), 118)
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 0), StringDecoder.decodeString(byteArrayOf(), 68) + intent.action)
            when (intent.action) {
                // Other actions are only logged.
                StringDecoder.decodeString(byteArrayOf(), 27) -> {
                    WidgetUpdater.enqueueUpdate(context, 0L)
                }
            }
        }
    }

    private fun registerReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decodeString(byteArrayOf(), 175))
        context.registerReceiver(receiver, filter)
    }

    fun requestPinWidget(context: Context): Boolean {
        // 已有小部件就不用再请求了
        if (hasWidgets(context)) return true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = context.getSystemService(AppWidgetManager::class.java)!!
            val widgetProvider = ComponentName(context, WidgetProvider::class.java)

            // The success callback is built only when the launcher supports pinning; otherwise the
            // method returns false without asking.
            val successCallback = if (appWidgetManager.isRequestPinAppWidgetSupported) {
                PendingIntent.getBroadcast(context, 0, Intent(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                null
            }

            if (successCallback == null) return false

            // The result tells whether the request was sent to the launcher, not whether the user
            // placed the widget.
            return appWidgetManager.requestPinAppWidget(widgetProvider, null, successCallback)
        }

        // Below API 26 pinning cannot be requested, so the result is false.
        return false
    }

    fun pinWidget(context: Context) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 25), StringDecoder.decodeString(byteArrayOf(), 207))

        registerReceiver(context)
    }

    fun hasWidgets(context: Context): Boolean {
        val manager = AppWidgetManager.getInstance(context)

        val appWidgetIds = manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
        // True when at least one widget of WidgetProvider exists.
        return appWidgetIds.size != 0
    }
}
