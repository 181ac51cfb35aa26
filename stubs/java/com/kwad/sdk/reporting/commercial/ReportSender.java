// Stand-in for ReportSender (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.reporting.commercial;

public class ReportSender {
    public static void report(com.kwad.sdk.reporting.commercial.model.ResolvedBatch a0) {  }
}
