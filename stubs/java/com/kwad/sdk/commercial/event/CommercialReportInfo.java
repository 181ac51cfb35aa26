// Stand-in for CommercialReportInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.event;

public class CommercialReportInfo extends com.kwad.sdk.core.response.base.BaseModel {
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
    public static Object create() { return null; }
}
