// Stand-in for SceneImpl (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.internal.api;

public class SceneImpl extends com.kwad.sdk.core.response.base.BaseModel {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public String comment;
    public long entryScene;
    public int height;
    public com.kwad.sdk.internal.api.AdLabelImpl mKsAdLabel;
    public com.kwad.sdk.internal.api.NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public com.kwad.sdk.internal.api.SplashExtraDataImpl splashExtraData;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    public static Object covert(com.kwad.sdk.api.KsScene a0) { return null; }
    public Object getAdNum() { return null; }
    public Object getAdStyle() { return null; }
    public Object getPosId() { return null; }
    public void setAdNum(int a0) {  }
    public void setAdStyle(int a0) {  }
}
