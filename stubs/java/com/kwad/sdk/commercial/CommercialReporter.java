// Stand-in for CommercialReporter (outside ad SDK, not available here): the commercial log service; no such service here, so events go to the device log.
package com.kwad.sdk.commercial;

public class CommercialReporter {
    public static void report(CommercialEventBuilder event) {
        android.util.Log.i("CommercialLog", event.toJson().toString());
    }

    /** Reports one action with its message model. */
    public static void report(String action, com.kwad.sdk.core.JsonModel message) {
        report(CommercialEventBuilder.create().setEventName(action).setInfo(message));
    }

    private static final android.os.Handler DELAY = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Reports the action a little later, so a burst of load events goes out once the page settles. */
    public static void reportDelayed(final String action, final com.kwad.sdk.core.JsonModel message) {
        DELAY.postDelayed(new Runnable() {
            @Override
            public void run() {
                report(action, message);
            }
        }, 1000L);
    }
}
