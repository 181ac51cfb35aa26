/*
 * Hands a named event and its string parameters, unchanged, to the shared AnalyticsManager.
 */
package lib.platform.base.common.report;

import android.content.Context;

import java.util.HashMap;

import analytics.events.AnalyticsManager;

/** The platform's event report, handed on to AnalyticsManager. */
public class EventReporter {
    /**
     * A public, non-final static field: it can be replaced at any time, and callers reach
     * reporting through whatever it currently holds.
     */
    public static EventReporter instance = new EventReporter();

    public void report(Context context, String eventName, HashMap<String, String> params) {
        AnalyticsManager.getInstance().event(context, eventName, params);
    }
}
