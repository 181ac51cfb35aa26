// Stand-in for AdReportManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog;

public class AdReportManager {
    public static class TrackSender {
        public int retryFlag;
    }
}
