/*
 * Singleton that schedules and cancels two background worker classes through TaskWorker, with
 * delays given in seconds. refreshIfAllowed updates the widgets only when some are active, then
 * schedules the refresh worker five seconds out and the update worker right away. The static
 * helpers take a mask whose bit 0 overrides the passed delay, and their last argument is never
 * read.
 */
package app.binding.updateconfig.consentservice.worker;

import java.util.concurrent.TimeUnit;

import app.binding.feature.home.config.widget.WidgetManager;
import app.crypto.aes.AppHolder;
import app.util.lazy.sync.TaskWorker;

public final class WidgetRefreshScheduler {
    public static final WidgetRefreshScheduler instance = new WidgetRefreshScheduler();

    private WidgetRefreshScheduler() {
    }

    // Bit 0 of defaultsMask selects the default delay of 0 seconds.
    public static void scheduleUpdateDefault(WidgetRefreshScheduler scheduler, long delaySeconds, int defaultsMask, Object ignored) {
        if ((defaultsMask & 1) != 0) {
            delaySeconds = 0;
        }
        scheduler.scheduleUpdateWorker(delaySeconds);
    }

    public static void scheduleRefreshDefault(WidgetRefreshScheduler scheduler, long delaySeconds, int defaultsMask, Object ignored) {
        if ((defaultsMask & 1) != 0) {
            delaySeconds = 0;
        }
        scheduler.scheduleRefreshWorker(delaySeconds);
    }

    public final void refreshIfAllowed() {
        WidgetManager widgetManager = WidgetManager.INSTANCE;
        // With no active widgets nothing is updated and no follow-up work is scheduled, so the
        // cycle stops until another caller schedules it.
        if (widgetManager.hasActiveWidgets(AppHolder.INSTANCE.getContext())) {
            widgetManager.update();
            scheduleDefaultRefresh();
        }
    }

    public final void cancelAll() {
        // Cancels the refresh worker first and then the update worker.
        cancelRefreshWorker();
        cancelUpdateWorker();
    }

    public final void scheduleUpdateWorker(long delaySeconds) {
        // Seconds become milliseconds here: a delay of 5 is passed as 5000.
        TaskWorker.schedule(NextMinuteWorker.class, TimeUnit.SECONDS.toMillis(delaySeconds));
    }

    public final void scheduleRefreshWorker(long delaySeconds) {
        TaskWorker.schedule(ListSyncWorker.class, TimeUnit.SECONDS.toMillis(delaySeconds));
    }

    public final void cancelRefreshWorker() {
        TaskWorker.cancel(ListSyncWorker.class);
    }

    public final void cancelUpdateWorker() {
        TaskWorker.cancel(NextMinuteWorker.class);
    }

    public final void scheduleDefaultRefresh() {
        scheduleRefreshWorker(5L);
        // Mask 1 forces the delay to 0 whatever value is passed, so the update worker is due at
        // once while the refresh worker waits five seconds.
        scheduleUpdateDefault(this, 0L, 1, null);
    }
}
