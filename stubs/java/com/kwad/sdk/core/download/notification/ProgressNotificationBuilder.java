// Stand-in for ProgressNotificationBuilder (outside ad SDK, not available here): the download notification's layout with its progress bar.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

/**
 * Wraps NotificationBuilder, ignores taskId, pausable and setControlBtnPaused, and shows status
 * and percent joined by a space in the status view.
 */
public class ProgressNotificationBuilder {
    private final NotificationBuilder views;
    private String status = "";
    private String percent = "";

    private ProgressNotificationBuilder(NotificationBuilder views) { this.views = views; }

    /** Null when the layout is not in the app. */
    public static ProgressNotificationBuilder create(Context context, int taskId, boolean pausable) {
        NotificationBuilder views = NotificationBuilder.create(context);
        return views == null ? null : new ProgressNotificationBuilder(views);
    }

    public RemoteViews build() { return views.build(); }
    public void setControlBtnPaused(boolean paused) {  }
    public void setIcon(Bitmap icon) { views.setIcon(icon); }
    public void setName(String name) { views.setName(name); }
    public void setPercentNum(String percent) { this.percent = percent == null ? "" : percent; views.setStatus(status + " " + this.percent); }
    public void setProgress(int max, int progress, boolean indeterminate) {
        views.views.setProgressBar(views.id("ksad_notification_progress"), max, progress, indeterminate);
    }
    public void setSize(String size) { views.setSize(size); }
    public void setStatus(String status) { this.status = status == null ? "" : status; views.setStatus(this.status + " " + percent); }
}
