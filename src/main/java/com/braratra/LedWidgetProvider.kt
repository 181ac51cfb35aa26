/*
 * Home-screen widget provider on top of RedPackWidgetProvider that supplies the led drawable and
 * fills every widget with views built by a CalendarWidget. Enabling the first instance queues a
 * refresh, and deleted widgets have their views cleared.
 */
package com.braratra

import android.appwidget.AppWidgetManager
import android.content.Context
import app.notification.ongoing.CalendarWidget
import app.widget3.RedPackWidgetProvider
import com.dlsj.ydqxz.R

class LedWidgetProvider : RedPackWidgetProvider() {
    private val updater = CalendarWidget()

    override fun getImageResId(): Int {
        return R.drawable.led
    }

    override fun onDeleted(
        context: Context,
        appWidgetIds: IntArray,
    ) {
        super.onDeleted(context, appWidgetIds)
        // Passing null views resets each deleted id; the safe call skips this if the system
        // service is unavailable.
        context.getSystemService(AppWidgetManager::class.java)?.updateAppWidget(appWidgetIds, null)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // A null context queues no refresh.
        context?.let { CalendarWidget.enqueueRefresh(it, 60L) }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            // Views are built inside the loop, so buildLargeViews runs once per widget id.
            val views = updater.buildLargeViews(context)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
