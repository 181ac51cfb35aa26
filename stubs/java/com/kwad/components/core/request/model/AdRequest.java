// Stand-in for AdRequest (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request.model;

public class AdRequest {
    public Object posInfo;
    public Object getPosId() { return null; }
    public com.kwad.components.core.request.RequestTracker getRequestTracker() { return null; }
    public Object getSceneKey() { return null; }
    public void setCacheType(String a0) {  }
}
