// Stand-in for InterstitialRealTimeInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.report.realtime.model;

public class InterstitialRealTimeInfo extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public String materialUrl;
    public long monitorIndex;
    public long renderType;
    public void setMaterialUrl(String a0) {  }
    public InterstitialRealTimeInfo setRenderType(Object a0) { return this; }
}
