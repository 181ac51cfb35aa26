// Stand-in for AdLogTracker (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog;

public class AdLogTracker {
    public static class TrackSender {
        public Object parseJson(org.json.JSONObject a0) { return null; }
        /** Hands the track log of a converted ad to the callback; there is no track service here, so it carries what the ad said. */
        public void send(com.kwad.sdk.core.response.model.AdTemplate adTemplate, String sdkExtraData, String appPackageName,
                         com.kwad.sdk.callback.ResultCallback<com.kwad.sdk.core.track.AdTrackLog> callback) {
            if (callback != null) {
                callback.onResult(new com.kwad.sdk.core.track.AdTrackLog());
            }
        }
    }
}
