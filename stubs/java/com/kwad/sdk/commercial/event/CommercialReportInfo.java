// Stand-in for CommercialReportInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.event;

public class CommercialReportInfo extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public String downloadId;
    public long downloadTime;
    public int pageCount;
    public int pageFrom;
    public long pageStartTime;
    public long pageStayTime;
    public String pageType;
    public String sceneId;
    public String sourceUrl;
    public int status;
    public String url;
    public static CommercialReportInfo create() { return new CommercialReportInfo(); }
    public CommercialReportInfo bindTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) { setAdTemplate(adTemplate); return this; }

    public CommercialReportInfo setStatus(int a0) { this.status = a0; return this; }

    public CommercialReportInfo setInstallChannel(int a0) { return this; }

    public CommercialReportInfo setInstallSource(int a0) { return this; }

    public CommercialReportInfo setValue(long a0) { return this; }
}
