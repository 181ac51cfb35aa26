// Stand-in for VisibilityMonitor (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.sensor;

public class VisibilityMonitor {
    public VisibilityMonitor(float a0) {}
    public VisibilityMonitor() {}
    public void register(android.content.Context a0) {  }
    public void setListener(Object a0) {  }
    public void unregister(android.content.Context a0) {  }
    public void updateThreshold(float a0) {  }
}
