package com.norvivel.analytics;

import java.util.Collections;

import app.binding.layout.EventReporter;

/** Tells the analytics that the crash SDK wrote a crash log, with the log's kind. */
public final class CrashNotifier {

    /** The event's name is given in no file (hidden names read as ""). */
    static final String EVENT = "";

    private CrashNotifier() {
    }

    public static void handleLogGenerated(String kind) {
        EventReporter.trackEvent(EVENT, Collections.<String, Object>singletonMap(EVENT, kind));
    }
}
