// Stand-in for ReportRecord (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.filter;

public class ReportRecord extends com.kwad.sdk.core.response.base.BaseModel {
    public String detail;
    public String message;
    public int requestType;
    public int resultCode;
    public int status;
    public static Object create() { return null; }
    public Object withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
