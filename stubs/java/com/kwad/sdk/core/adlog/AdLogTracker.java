// Stand-in for AdLogTracker (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog;

public class AdLogTracker {
    public static class TrackSender {
        public Object parseJson(org.json.JSONObject a0) { return null; }
    }
}
