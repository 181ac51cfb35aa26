// Stand-in for ReportBase (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.report;

public class ReportBase {
    public ReportBase(android.content.Context a0, String a1, int a2, String a3) {}
    public ReportBase() {}
}
