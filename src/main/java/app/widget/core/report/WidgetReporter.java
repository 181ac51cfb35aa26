package app.widget.core.report;

import android.content.Context;

import android.util.Log;

/** Reports the widget providers' stages and events to the app log. */
public final class WidgetReporter {
    private static final String TAG = "WidgetReporter";

    private WidgetReporter() {
    }

    public static void reportStage(Context context, String stage, int step) {
        Log.d(TAG, "stage " + stage + " step " + step);
    }

    public static void reportEvent(Context context, String event) {
        Log.d(TAG, "event " + event);
    }
}
