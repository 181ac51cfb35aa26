/*
 * Refreshes the app's home screen widgets as a WorkManager job. startWork hands a completer to
 * startUpdate, which launches update on a background coroutine. update loads items from the shared
 * DataSource, then switches to the main thread. There it stores the items through WidgetUpdater if
 * nothing is stored yet, and rebuilds every widget instance of WidgetProvider. The completer is
 * set to success, which also enqueues the next run, or to retry.
 */
package app.widget.refresh

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.app.util.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.widget.provider.WidgetProvider

import app.catalog.DataSource
import app.log.Logger2
import app.ui.fragments.model.HotSearchItem

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The returned future finishes only when update sets the completer, not when startWork returns.
 */
class WidgetUpdateWorker(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    /**
     * Kick off the update tasks - launches
     * a [startUpdate] call
     */
    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter
        .getFuture { completer -> startUpdate(this, completer) }

    /**
     * Executes the [update] job under a
     * [GlobalScope] context
     *
     * @param worker A reference to the
     * current worker instance.
     * @param mCompleter Which should be
     * called upon completion.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun startUpdate(
        worker: WidgetUpdateWorker,
        mCompleter: CallbackToFutureAdapter.Completer<Result>
    ): Job {

        Logger2.log(
            StringDecoder.decodeString(byteArrayOf(), 21),
            StringDecoder.decodeString(byteArrayOf(), 124)
        )

        // The application context is read here, before launching, so the coroutine does not need
        // the worker to supply one later.
        val context = worker.applicationContext

        // This job is not tied to the worker's lifetime, and startWork ignores the returned Job.
        return GlobalScope.launch(Dispatchers.Default) {
            worker.update(context, mCompleter)
        }
    }

    /**
     * Fetches new [HotSearchItem] items
     * and updates the home screen widgets
     *
     * @param context We need it to be
     * passed further.
     * @param mCompleter Called once job
     * is completed.
     * @return Always false.
     */
    private suspend fun update(
        context: Context,
        mCompleter: CallbackToFutureAdapter.Completer<Result>
    ): Boolean {

        Logger2.log(
            StringDecoder.decodeString(byteArrayOf(), 102),
            StringDecoder.decodeString(byteArrayOf(), 114)
        )

        // Load fresh items
        val dataSource = DataSource.holder
            .getDataSource()
        // This stays null when result.value is null, and that null is what gets passed to
        // storeItems.
        var galleryItems: List<HotSearchItem>? = null

        val result = dataSource.loadItems()

        val itemGroup = result.value

        if (itemGroup != null) {
            galleryItems =
                itemGroup.items
        }

        withContext(Dispatchers.Main) {

            var widgetsTotal: Int

            val widgetUpdateInstance =
                WidgetUpdater
                    .getInstance()

            val currentlyStored =
                widgetUpdateInstance
                .getStoredItems()

            // Fresh items are stored only when nothing, or an empty list, is stored already;
            // otherwise the loaded list is dropped.
            if (currentlyStored == null
                || currentlyStored.isEmpty()) {
                WidgetUpdater
                    .storeItems(galleryItems)
            }

            widgetsTotal =
                updateWidgets(context)

            // With three widgets the count is 3, so the run succeeds and another run is enqueued
            // with 2L. With no widgets the count is 0, which also succeeds. Only -1, left when the
            // launch loop throws, leads to a retry.
            if (widgetsTotal >= 0) {

                mCompleter.set(Result.success())

                WidgetUpdater
                    .enqueueWork(context, 2L)
            } else {

                mCompleter.set(Result.retry())
            }
        }

        return false
    }

    private fun updateWidgets(
        context: Context
    ): Int {

        var widgetsTotal: Int

        val updateManager =
            AppWidgetManager.getInstance(context)

        // If the id lookup throws, an empty array is used, so the run counts as having zero
        // widgets.
        var allWidgets = try {
            updateManager.getAppWidgetIds(
                ComponentName(
                    context, WidgetProvider::class.java
                )
            )
        } catch (IllegalArgumentException: Exception) {
            intArrayOf()
        }

        if (allWidgets.isNotEmpty()) {

            widgetsTotal = -1

            val instance =
                WidgetUpdater()

            try {
                for (id in allWidgets) {
                    // Each widget is rebuilt in its own coroutine, so the count means launched
                    // updates, and the completer may be set before the views change.
                    GlobalScope.launch {

                        val updateView = instance
                            .buildWidgetViews(context)

                        updateManager.updateAppWidget(
                            id, updateView
                        )
                    }
                }
                // This is reached only if every launch returned without throwing; otherwise the
                // count stays -1.
                widgetsTotal = allWidgets.size
            } catch (GlobalScopeException: Exception) {
                // Fail silently
            }
        } else {
            widgetsTotal = 0
        }

        return widgetsTotal
    }

    companion object {

        /**
         * This is decoded once, when the companion object is first initialized.
         */
        val TAG: String = StringDecoder
            .decodeString(byteArrayOf(), 202)

    }
}
