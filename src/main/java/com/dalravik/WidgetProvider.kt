/*
 * Drives a home-screen app widget from one ItemListState that is shared through the companion
 * object. Other code writes it with setCount, setTitle and setItems, and reads it through state,
 * getStateRef or updateConfig. Enabling the widget schedules the default refresh, and disabling it
 * cancels all scheduled work. onReceive can force an immediate update and then schedules a
 * refresh, and onUpdate pushes freshly built views to each widget id.
 */
package com.dalravik

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ui.fragments.search.data.config.SdkConfig
import app.ui.fragments.model.HotSearchItem
import app.binding.feature.home.config.widget.WidgetManager
import app.binding.updateconfig.consentservice.worker.WidgetRefreshScheduler
import app.binding.feature.home.config.widget.views.WidgetViews
import app.cpu.ad.ItemListState
import app.util.text.concat.StringConcat
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicReference

class WidgetProvider : AppWidgetProvider() {

    companion object {
        @JvmField
        val dataName = StringDecoder.decodeString(byteArrayOf(), 96)
        @JvmField
        val tabsName = StringDecoder.decodeString(byteArrayOf(), 55)
        @JvmField
        val workName = StringDecoder.decodeString(byteArrayOf(), 167)
        /**
         * Starts out holding a new ItemListState, so every companion accessor reads and writes the
         * same instance.
         */
        private val stateRef = AtomicReference(ItemListState())

        // Recreates the shared state if the reference has been cleared
        val state: ItemListState
            get() {
                val current = stateRef.get()
                if (current != null) {
                    return current
                }
                val newState = ItemListState()
                stateRef.set(newState)
                return newState
            }

        fun setCount(count: Int) {
            // The value goes into the state's mode, not into a count field, so onReceive's
            // setCount(1) sets mode to 1.
            state.mode = count
        }

        fun setTitle(title: String?) {
            // A null title is stored as an empty string, so this path never leaves a null
            // subtitle.
            state.subtitle = title ?: ""
        }

        fun setItems(items: List<HotSearchItem>) {
            state.setItemsRaw(items)
        }

        /** The shared widget state, under the name the widget views and the list service read it by. */
        fun getStateRef(): ItemListState = state

        /** Keeps the text typed into the search page as the widget's header text. */
        fun saveData(text: String?) = setTitle(text)

        /**
         * Same effect as saveData: the text becomes the state's subtitle.
         */
        fun setWidgetData(text: String?) = setTitle(text)

        /** The shared widget state, under the name the list sync worker fills it by. */
        val updateConfig: ItemListState
            get() = state
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SdkConfig.logObject(StringDecoder.decodeString(byteArrayOf(), 51), StringDecoder.decodeString(byteArrayOf(), 190))
        // Paired with onDisabled, which cancels this and any other scheduled refresh once the last
        // widget is removed.
        WidgetRefreshScheduler.instance.scheduleDefaultRefresh()
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        SdkConfig.logObject(StringDecoder.decodeString(byteArrayOf(), 150), StringDecoder.decodeString(byteArrayOf(), 243))
        WidgetRefreshScheduler.instance.cancelAll()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super runs before the null checks, so AppWidgetProvider still dispatches its standard
        // broadcasts to the callbacks below.
        super.onReceive(context, intent)
        if (context == null || intent == null) return
        val action = intent.action ?: return
        SdkConfig.logObject(StringDecoder.decodeString(byteArrayOf(), 227), StringConcat.appendDecoded(byteArrayOf(), 249, StringBuilder(), action))
        // Only this one action leads to any work here. Every other action is just logged.
        if (action == StringDecoder.decodeString(byteArrayOf(), 41)) {
            val items = state.items
            // A null or empty list sets mode 1 and updates and refreshes right away. A list that
            // already has items skips this and goes straight to scheduling.
            if (items == null || items.isEmpty()) {
                setCount(1)
                WidgetManager.update()
                WidgetManager.refresh()
            }
            // Runs whether or not the list was empty, so each matching broadcast queues a refresh.
            WidgetRefreshScheduler.scheduleRefreshDefault(WidgetRefreshScheduler.instance, 0L, 1, null)
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        SdkConfig.logObject(StringDecoder.decodeString(byteArrayOf(), 193), StringDecoder.decodeString(byteArrayOf(), 23))
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        SdkConfig.logObject(StringDecoder.decodeString(byteArrayOf(), 233), StringDecoder.decodeString(byteArrayOf(), 81))
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        SdkConfig.logObject(StringDecoder.decodeString(byteArrayOf(), 0), StringDecoder.decodeString(byteArrayOf(), 1))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        SdkConfig.logObject(StringDecoder.decodeString(byteArrayOf(), 130), StringDecoder.decodeString(byteArrayOf(), 24))
        // If any argument is null, nothing is pushed. Otherwise each id gets its own views.
        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                // A new WidgetViews is built and filled by update() for every id, so no
                // RemoteViews object is shared between widgets.
                val views = WidgetViews()
                views.update()
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }
}
