/*
 * Home-screen widget provider that replaces the parent's widget content with calendar views from
 * one shared CalendarWidget instance. Enabling the widget schedules a refresh, and deletion pushes
 * null views to the removed ids.
 */
package com.lorrimex.szzx

import android.appwidget.AppWidgetManager
import android.content.Context
import app.notification.ongoing.CalendarWidget
import app.widget3.RedPackWidgetProvider
import com.dlsj.ydqxz.R

class RefreshWidgetProvider : RedPackWidgetProvider() {
    private val calendarWidget = CalendarWidget()
    override fun getImageResId(): Int = R.drawable.n1s
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        // The parent update runs first, so the views set below replace anything it set for the
        // same ids.
        super.onUpdate(context, manager, ids)
        ids.forEach { id ->
            val views = calendarWidget.buildSmallViews(context)
            manager.updateAppWidget(id, views)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // With a null context, nothing is scheduled.
        context?.let { CalendarWidget.enqueueRefresh(it, 60) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        context.getSystemService(AppWidgetManager::class.java)?.updateAppWidget(appWidgetIds, null)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }
}
