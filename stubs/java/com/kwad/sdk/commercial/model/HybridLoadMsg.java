// Stand-in for HybridLoadMsg (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.model;

public class HybridLoadMsg extends com.kwad.sdk.core.response.base.BaseModel {
    public String failReason;
    public int failState;
    public String h5Version;
    public String interval;
    public int loadType;
    public String packageUrl;
    public String sceneId;
    public int state;
    public String url;
    public Object setSceneId(String a0) { return null; }
}
