// Stand-in for AdHolder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.internal.api;

public class AdHolder {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
    public void registerAdListener(Object a0) {  }
    public boolean supportPushAd() { return false; }
    public void unregisterAdListener(Object a0) {  }
}
