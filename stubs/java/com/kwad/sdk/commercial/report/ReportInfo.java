// Stand-in for ReportInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.report;

public class ReportInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String reportParams;
    public String reportUrl;
    public int responseCode;
    public int status;
    public String url;
    public static Object create() { return null; }
}
