// Stand-in for AdSceneInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.apk;

public class AdSceneInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public java.util.List<ApkPackageInfo> packageInfos;
    public String sceneId;
}
