// Stand-in for AdRequest (outside ad SDK, not available here): one ad request: the slot's scene, a key for it and the cache kind that served it.
package com.kwad.components.core.request.model;

import com.kwad.sdk.internal.api.SceneImpl;

public class AdRequest {
    public final PosInfo posInfo = new PosInfo();
    private com.kwad.components.core.request.RequestTracker requestTracker;
    private String cacheType;

    public long getPosId() { return posInfo.adScene == null ? 0 : posInfo.adScene.getPosId(); }
    public com.kwad.components.core.request.RequestTracker getRequestTracker() { return requestTracker; }
    public void setRequestTracker(com.kwad.components.core.request.RequestTracker tracker) { requestTracker = tracker; }
    public String getSceneKey() { return String.valueOf(getPosId()); }
    public void setCacheType(String type) { cacheType = type; }
    public String getCacheType() { return cacheType; }

    public static class PosInfo {
        public SceneImpl adScene;
    }
}
