// Stand-in for SceneImpl (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.internal.api;

public class SceneImpl extends com.kwad.sdk.core.response.base.BaseModel implements Cloneable {
    @Override
    public SceneImpl clone() {
        try {
            return (SceneImpl) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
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
    public static SceneImpl covert(com.kwad.sdk.api.KsScene scene) {
        SceneImpl impl = new SceneImpl();
        if (scene != null) {
            impl.posId = scene.getPosId();
        }
        return impl;
    }
    public int getAdNum() { return adNum; }
    public int getAdStyle() { return adStyle; }
    public long getPosId() { return posId; }
    public void setAdNum(int adNum) { this.adNum = adNum; }
    public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
}
