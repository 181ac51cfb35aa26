package com.norvivel.analytics;

import java.util.Collections;

import app.binding.layout.EventReporter;

/** Tells the analytics that the crash SDK wrote a crash log, with the log's kind. */
public final class CrashNotifier {

    static final String EVENT = "crash_log";

    private CrashNotifier() {
    }

    public static void handleLogGenerated(String kind) {
        EventReporter.trackEvent(EVENT, Collections.<String, Object>singletonMap(EVENT, kind));
    }
}
