package app.weather.ui.main.home.task

import android.content.Context
import app.schedule.worker.WorkScheduler

/** Refreshes the widgets once a screen has all its weather loaded, as the widget view model's observer does. */
object TaskTracker {
    fun record(context: Context, delay: Long) = WorkScheduler.rescheduleWork(context, delay)
}
