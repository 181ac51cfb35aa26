/*
 * Calls UpdateDialog.delayDownload with the ClickHandler's dialog, activity, task and delayed
 * value whenever it runs.
 */
package app.ui.notice;

public class DelayedRunnable implements Runnable {
    public final ClickHandler handler;

    public DelayedRunnable(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        UpdateDialog.delayDownload(handler.updateDialog, handler.activity, handler.task, handler.delayed);
    }
}
