// Stand-in for b_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter;

public class b_2 {
    public com.kwad.sdk.internal.api.SceneImpl mAdScene;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.g_2 rX;
    public void as() {  }
    public Object cG(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public Object cH(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public boolean cJ(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public void onError(int a0, String a1) {  }
    public void onRequestResult(int a0) {  }
    public void onUnbind() {  }
}
