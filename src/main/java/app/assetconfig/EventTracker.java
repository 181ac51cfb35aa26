/*
 * Forwards the event name and string parameters unchanged to AnalyticsReporter.sendEvent with the
 * given context.
 */
package app.assetconfig;

import android.content.Context;

import java.util.HashMap;

public class EventTracker {
    public static void track(Context context, String eventName, HashMap<String, String> params) {
        AnalyticsReporter.sendEvent(context, eventName, params);
    }
}
