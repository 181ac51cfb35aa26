// Stand-in for ImpInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request.model;

public class ImpInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String comment;
    public long cpmBidFloor;
    public long entryScene;
    public String extraData;
    public int height;
    public long pageScene;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public String sdkExtraData;
    public long subPageScene;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    public ImpInfo(com.kwad.sdk.internal.api.SceneImpl scene) {
        if (scene != null) {
            posId = scene.posId;
            adNum = scene.adNum;
            adStyle = scene.adStyle;
            action = scene.action;
            width = scene.width;
            height = scene.height;
            screenOrientation = scene.screenOrientation;
            promoteId = scene.promoteId;
            comment = scene.comment;
            backUrl = scene.backUrl;
        }
    }
    public ImpInfo() {}
}
