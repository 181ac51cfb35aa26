package com.norvivel.analytics;

import java.util.Collections;

import app.binding.layout.EventReporter;

/** Reports a feed event: the event name with the entry's category as its value. */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event, String value) {
        EventReporter.trackEvent(event, Collections.<String, Object>singletonMap(event, value));
    }
}
