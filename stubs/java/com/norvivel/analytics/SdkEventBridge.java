// Stand-in for the event SDK's start call (outside analytics SDK, not available here): there is no SDK to start.
package com.norvivel.analytics;

public final class SdkEventBridge {
    private SdkEventBridge() {
    }

    public static void initialize() {
    }
}
