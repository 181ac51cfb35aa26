/*
 * Refreshes the app's home-screen widgets as a WorkManager job. startWork hands the job to a
 * coroutine, and update redraws the widgets of two provider classes, then completes the job's
 * future. Each provider helper looks up its widget ids and pushes views from one CalendarWidget to
 * every id. It reports the widget count, 0 when there are none, or -1 when an update throws. The
 * job asks for a retry only if both helpers fail; otherwise it succeeds and schedules another
 * refresh.
 */
package app.schedule.worker

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.base.AppContext
import app.core.base.common.log.impl.Logger2
import app.notification.ongoing.CalendarWidget
import app.notification.ongoing.OngoingNotificationHelper
import com.app.util.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.braratra.LedWidgetProvider
import com.lorrimex.szzx.RefreshWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WidgetUpdateWorker(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    companion object {
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 205)
    }

    override fun startWork(): ListenableFuture<Result> {
        Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 191)).info(StringDecoder.decodeString(byteArrayOf(), 202))
        // The future completes only when update calls the completer, so the job stays running
        // until both helpers finish; the lambda's return value only labels the future for
        // debugging.
        return CallbackToFutureAdapter.getFuture { completer ->
            val context = applicationContext
            // Widget work runs on the Default dispatcher, off the thread that called startWork,
            // and uses the application context captured just before.
            GlobalScope.launch(Dispatchers.Default) {
                update(context, completer)
            }
            StringDecoder.decodeString(byteArrayOf(), 238)
        }
    }

    private suspend fun updateIfSupported() {
        val androidVersion = Build.VERSION.SDK_INT
        if (androidVersion != Build.VERSION_CODES.O && androidVersion != Build.VERSION_CODES.O_MR1) {
            OngoingNotificationHelper().updateNotification(null)
        }
    }

    private fun updateLedWidgets(context: Context): Int {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetComponent = ComponentName(context, LedWidgetProvider::class.java)
        // A failed id lookup is treated like having no widgets, so it yields 0 rather than -1.
        val widgetIds = try { appWidgetManager.getAppWidgetIds(widgetComponent) } catch (_: Exception) { IntArray(0) }
        if (widgetIds.isEmpty()) {
            Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 140)).info(StringDecoder.decodeString(byteArrayOf(), 155))
            return 0
        }
        val widget = CalendarWidget()
        // If any update throws, the result is -1 even though widgets earlier in the loop may
        // already show new views.
        return try {
            for (appWidgetId in widgetIds) {
                appWidgetManager.updateAppWidget(appWidgetId, widget.buildLargeViews(context))
            }
            Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 179)).info(StringDecoder.decodeString(byteArrayOf(), 131) + widgetIds.size + StringDecoder.decodeString(byteArrayOf(), 46))
            widgetIds.size
        } catch (_: Exception) {
            -1
        }
    }

    private fun updateOtherProviderWidgets(context: Context): Int {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetComponent = ComponentName(context, RefreshWidgetProvider::class.java)
        val widgetIds = try { appWidgetManager.getAppWidgetIds(widgetComponent) } catch (_: Exception) { IntArray(0) }
        if (widgetIds.isEmpty()) {
            Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 150)).info(StringDecoder.decodeString(byteArrayOf(), 29))
            return 0
        }
        val widget = CalendarWidget()
        return try {
            for (appWidgetId in widgetIds) {
                // Same steps as the LED helper, but each widget gets the small layout.
                appWidgetManager.updateAppWidget(appWidgetId, widget.buildSmallViews(context))
            }
            Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 198)).info(StringDecoder.decodeString(byteArrayOf(), 37) + widgetIds.size + StringDecoder.decodeString(byteArrayOf(), 72))
            widgetIds.size
        } catch (_: Exception) {
            -1
        }
    }

    /**
     * Other-provider widgets are updated before LED widgets, and an update failure in the first
     * helper does not stop the second.
     */
    private fun update(context: Context, completer: CallbackToFutureAdapter.Completer<Result>): Boolean {
        val widgetIds = updateOtherProviderWidgets(context)
        val ledWidgetIds = updateLedWidgets(context)
        // Retry only when both widget kinds failed to update
        if (widgetIds < 0 && ledWidgetIds < 0) {
            completer.set(Result.retry())
        } else {
            // For example, 0 small widgets and -1 for LED still succeed, since 0 is not below
            // zero.
            completer.set(Result.success())
            // The refresh interval is fixed at 60 minutes and converted by
            // WorkScheduler.formatMinute; no refresh is scheduled on the retry path.
            val refreshIntervalMinutes = 60
            val refreshInterval = WorkScheduler.formatMinute(refreshIntervalMinutes)
            CalendarWidget.scheduleRefresh(AppContext.getApplication(), refreshInterval)
        }
        return false
    }
}
