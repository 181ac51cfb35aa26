// Stand-in for ReportMode (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ReportMode {
    public static String buildUrl(android.content.Context a0, String a1, boolean a2) { return null; }
    /** Where a touch went down and up, in view coordinates. */
    public static class ReportModeType {
        public float downX;
        public float downY;
        public float upX;
        public float upY;
    }
}
