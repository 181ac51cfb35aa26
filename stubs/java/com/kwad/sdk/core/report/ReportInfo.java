// Stand-in for ReportInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.report;

public class ReportInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String params;
}
