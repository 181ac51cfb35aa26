// Stand-in for ReportRecord (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.filter;

public class ReportRecord extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public String detail;
    public String message;
    public int requestType;
    public int resultCode;
    public int status;
    public static ReportRecord create() { return new ReportRecord(); }
    public ReportRecord withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) { setAdTemplate(adTemplate); return this; }

    public ReportRecord setType(int a0) { return this; }

    public ReportRecord setSubType(int a0) { return this; }

    public ReportRecord setMessage(String a0) { this.message = a0; return this; }

    public ReportRecord setDescription(String a0) { return this; }

    public ReportRecord setStatusCode(int a0) { return this; }

    public ReportRecord setSourceType(int a0) { return this; }

    public ReportRecord setExtraInfo(String a0) { return this; }
}
