// Stand-in for ReportManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.report;

public class ReportManager {
    public static void report(com.kwad.sdk.core.report.ReportEvent a0) {  }
    public static void report(com.kwad.sdk.core.report.ReportEvent a0, boolean a1) {  }
}
