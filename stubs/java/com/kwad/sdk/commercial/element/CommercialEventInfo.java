// Stand-in for CommercialEventInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.element;

public class CommercialEventInfo extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public int adNum;
    public String adSource;
    public String extraInfo;
    public String methodName;
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
