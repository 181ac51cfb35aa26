package app.ui.notice;

import android.app.Activity;

/** What the update dialog's buttons act on: the dialog, its activity, the update and whether the download waits. */
public abstract class ClickHandler {
    public final UpdateDialog updateDialog;
    public final Activity activity;
    public final UpdateConfig task;
    public final boolean delayed;

    protected ClickHandler(UpdateDialog updateDialog, Activity activity, UpdateConfig task, boolean delayed) {
        this.updateDialog = updateDialog;
        this.activity = activity;
        this.task = task;
        this.delayed = delayed;
    }
}
