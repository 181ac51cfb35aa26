/*
 * Supplies the rows of a home-screen collection widget. The factory copies the mode and item list
 * from WidgetProvider's shared state when it is created and again on every data-set change. Each
 * row is a TextListRemoteViews filled from the item at that position. Rows always use the most
 * recently copied snapshot.
 */
package com.norvivel.analytics

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.binding.feature.home.config.widget.views.TextListRemoteViews
import com.ui.fragments.search.data.config.SdkConfig
import app.ui.fragments.model.HotSearchItem
import app.crypto.aes.log.printer.JsonLogger
import com.app.util.StringDecoder
import com.dalravik.WidgetProvider

class ListWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // Builds a new factory for each request, so no factory state is shared between requests.
        return ListWidgetFactory(this)
    }

    class ListWidgetFactory(private val context: Context) : RemoteViewsFactory {
        companion object {
            @JvmField
            val TAG: String? = StringDecoder.decodeString(byteArrayOf(), 79)
        }

        /**
         * Null until onCreate runs, and replaced wholesale on each refresh.
         */
        private var items: List<HotSearchItem>? = null
        /**
         * Holds state.mode and is passed to every row's updateItem.
         */
        private var widgetId = 0

        override fun onCreate() {
            JsonLogger.log(SdkConfig.LOG_TARGET, StringDecoder.decodeString(byteArrayOf(), 31), StringDecoder.decodeString(byteArrayOf(), 3))
            val state = WidgetProvider.getStateRef()
            this.widgetId = state.mode
            this.items = state.items
        }

        override fun onDataSetChanged() {
            JsonLogger.log(SdkConfig.LOG_TARGET, StringDecoder.decodeString(byteArrayOf(), 76), StringDecoder.decodeString(byteArrayOf(), 175))
            val state = WidgetProvider.getStateRef()
            this.widgetId = state.mode
            this.items = state.items
        }

        override fun onDestroy() {
            JsonLogger.log(SdkConfig.LOG_TARGET, StringDecoder.decodeString(byteArrayOf(), 241), StringDecoder.decodeString(byteArrayOf(), 235))
        }

        override fun getCount(): Int {
            // The widget always shows 8 rows whatever the list size; with 3 items, positions 3 to
            // 7 get a null item.
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull returns null for a missing list or an out-of-range position instead of
            // throwing.
            val item = (items?.getOrNull(position))
            JsonLogger.log(SdkConfig.LOG_TARGET, StringDecoder.decodeString(byteArrayOf(), 59), StringDecoder.decodeString(byteArrayOf(), 46) + item)
            val view = TextListRemoteViews()
            view.updateItem(position, item, widgetId)
            return view
        }

        override fun getLoadingView(): RemoteViews? {
            // Returning null lets the widget host use its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            // Must stay 1 while every row is a TextListRemoteViews.
            return 1
        }

        override fun getItemId(position: Int): Long {
            // The row position is used as the id.
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            // False because ids are positions, so the same id can show a different item after a
            // refresh.
            return false
        }
    }
}
