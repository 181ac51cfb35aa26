// Stand-in for NotificationBuilder (outside ad SDK, not available here): fills the download notification's layout (res/layout/ksad_notification_download).
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

/**
 * create gives null for a null context or a missing layout, and setInstallText and setStatus both
 * write the ksad_notification_status view.
 */
public class NotificationBuilder {
    protected final Context context;
    protected final RemoteViews views;

    protected NotificationBuilder(Context context, int layoutId) {
        this.context = context;
        this.views = new RemoteViews(context.getPackageName(), layoutId);
    }

    /** Null when the layout is not in the app. */
    public static NotificationBuilder create(Context context) {
        int layoutId = layoutId(context);
        return layoutId == 0 ? null : new NotificationBuilder(context, layoutId);
    }

    static int layoutId(Context context) {
        return context == null ? 0 : context.getResources().getIdentifier("ksad_notification_download", "layout", context.getPackageName());
    }

    protected int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public RemoteViews build() { return views; }
    public void setIcon(Bitmap icon) { views.setImageViewBitmap(id("ksad_notification_icon"), icon); }
    public void setInstallText(String text) { views.setTextViewText(id("ksad_notification_status"), text); }
    public void setName(String name) { views.setTextViewText(id("ksad_notification_name"), name); }
    public void setSize(String size) { views.setTextViewText(id("ksad_notification_size"), size); }
    public void setStatus(String status) { views.setTextViewText(id("ksad_notification_status"), status); }
}
