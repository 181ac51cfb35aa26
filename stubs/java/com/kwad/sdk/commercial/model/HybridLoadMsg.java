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
    /**
     * In this stub setSceneId drops its argument and leaves sceneId unset, unlike the other
     * setters here.
     */
    public HybridLoadMsg setSceneId(String a0) { return this; }

    public HybridLoadMsg setH5Version(String a0) { this.h5Version = a0; return this; }

    public HybridLoadMsg setUrl(String a0) { this.url = a0; return this; }

    public HybridLoadMsg setLoadType(int a0) { this.loadType = a0; return this; }

    public HybridLoadMsg setState(int a0) { this.state = a0; return this; }

    public HybridLoadMsg setInterval(String a0) { this.interval = a0; return this; }

    public HybridLoadMsg setPackageUrl(String a0) { this.packageUrl = a0; return this; }

    public HybridLoadMsg setFailReason(String a0) { this.failReason = a0; return this; }

    public HybridLoadMsg setFailState(int a0) { this.failState = a0; return this; }
}
