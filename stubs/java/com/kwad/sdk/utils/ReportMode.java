// Stand-in for ReportMode (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ReportMode {
    public static String buildUrl(android.content.Context a0, String a1, boolean a2) { return null; }
    public static class ReportModeType {
    }
}
