/*
 * Drives the home-screen widgets served by WidgetProvider through the system AppWidgetManager.
 * Each public entry point returns false below API 26 without touching the service. update pushes a
 * newly built WidgetViews to every placed widget, and notifyDataChanged (also reached via refresh)
 * makes each widget's list reload its rows. Both take their Context from AppHolder and swallow
 * exceptions, so they report failure only through their Boolean result.
 */
package app.binding.feature.home.config.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import app.crypto.aes.AppHolder
import app.crypto.aes.log.printer.JsonLogger
import app.binding.feature.home.config.widget.views.WidgetViews
import com.app.util.StringDecoder
import app.text.format.message.builder.ErrorMessageBuilder
import com.dlsj.ydqxz.R
import com.dalravik.WidgetProvider

object WidgetManager {
    @JvmField
    val keyName = StringDecoder.decodeString(byteArrayOf(), 166)

    /**
     * Returns the system's answer to the pin request, or false when the launcher cannot pin
     * widgets; both outcomes are logged through JsonLogger.
     */
    fun requestPinWidget(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getAppWidgetManager(context)
            val provider = ComponentName(context, WidgetProvider::class.java)

            val pinSupported = manager.isRequestPinAppWidgetSupported
            var successIntent: PendingIntent? = null

            if (pinSupported) {
                val intent = Intent()
                successIntent = PendingIntent.getBroadcast(
                    context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            // successIntent is null only when pinning is unsupported, so this branch reports that
            // case without calling requestPinAppWidget.
            if (successIntent == null) {
                JsonLogger.log(
                    StringDecoder.decodeString(byteArrayOf(), 189),
                    StringDecoder.decodeString(byteArrayOf(), 188)
                )
                return false
            }

            // True only means the request reached the launcher; the null extras send no
            // configuration bundle with it.
            val result = manager.requestPinAppWidget(provider, null, successIntent)

            JsonLogger.log(
                StringDecoder.decodeString(byteArrayOf(), 233),
                ErrorMessageBuilder.buildMessage(
                    byteArrayOf(),
                    38,
                    StringBuilder(),
                    result
                )
            )

            return result
        }
        return false
    }

    /**
     * Returns true once every widget id has been notified, including when none exist. If a call
     * throws, the widgets after the failing one are skipped and the result is false.
     */
    fun notifyDataChanged(): Boolean {
        var res = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val context = AppHolder.context
                val manager = getAppWidgetManager(context)
                val provider = ComponentName(context, WidgetProvider::class.java)
                val ids = manager.getAppWidgetIds(provider)
                if (ids != null) {
                    for (widgetId: Int in ids) {
                        // R.id.yih is the list that WidgetViews.setupList gives a remote adapter,
                        // so this makes that adapter fetch its rows again.
                        manager.notifyAppWidgetViewDataChanged(widgetId, R.id.yih)
                    }
                }
                res = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return res
    }

    /** Has the widgets' hot-list rows read the shared state again. */
    fun refresh(): Boolean = notifyDataChanged()

    /**
     * is26 starts as the API check and is then overwritten by the widget lookup, so the result is
     * true only on API 26+ with at least one placed widget.
     */
    fun hasActiveWidgets(context: Context): Boolean {
        var is26 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        if (is26) {
            is26 = hasWidgets(
                getAppWidgetManager(context),
                ComponentName(context, WidgetProvider::class.java)
            )
        }
        return is26
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getAppWidgetManager(context: Context): AppWidgetManager {
        // The !! throws if the service is unavailable. update and notifyDataChanged catch this
        // inside their try blocks, while requestPinWidget and hasActiveWidgets do not.
        return context.getSystemService(AppWidgetManager::class.java)!!
    }

    @Suppress("kotlin:S2589")
    private fun hasWidgets(
        manager: AppWidgetManager,
        provider: ComponentName
    ): Boolean {
        var has = false
        try {
            val ids = manager.getAppWidgetIds(provider)
            // A null or empty id array both count as no widgets, and an exception from the lookup
            // also yields false.
            has = ids != null && ids.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return has
    }

    /**
     * Builds a separate WidgetViews for each widget id, so no RemoteViews is shared between
     * widgets. The result follows the same rules as notifyDataChanged.
     */
    fun update(): Boolean {
        var res = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val context: Context = AppHolder.context
                val manager = getAppWidgetManager(context)
                val provider = ComponentName(context, WidgetProvider::class.java)
                val ids = manager.getAppWidgetIds(provider)
                if (ids != null) {
                    for (widgetId: Int in ids) {
                        val views = WidgetViews()
                        views.update()
                        manager.updateAppWidget(widgetId, views)
                    }
                }
                res = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return res
    }
}
