// Stand-in for ReportInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.report;

public class ReportInfo extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public String reportParams;
    public String reportUrl;
    public int responseCode;
    public int status;
    public String url;
    public static ReportInfo create() { return new ReportInfo(); }

    public ReportInfo setType(int a0) { return this; }

    public ReportInfo setErrorShowId(String a0) { return this; }

    public ReportInfo setSubType(int a0) { return this; }

    public ReportInfo setErrorCode(int a0) { super.setErrorCode(a0); return this; }

    public ReportInfo setErrorMsg(String a0) { super.setErrorMsg(a0); return this; }
}
