// Stand-in for ReportData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.report;

public class ReportData extends com.kwad.sdk.core.response.base.BaseModel {
    public long creativeId;
    public long llsid;
    public int position;
    public int score;
    public String source;
}
