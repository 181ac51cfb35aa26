// Stand-in for CommercialReportInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.template;

public class CommercialReportInfo extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public String ats;
    public String atz;
    public int status;
    public String url;
}
