// Stand-in for InterstitialRealTimeInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.report.realtime.model;

public class InterstitialRealTimeInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String materialUrl;
    public long monitorIndex;
    public long renderType;
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public void setErrorMsg(String a0) {  }
    public void setMaterialUrl(String a0) {  }
    public Object setRenderType(Object a0) { return null; }
}
