// Stand-in for LiveEndPageComponent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.liveend;

public class LiveEndPageComponent {
    public java.util.List couponList;
    public Object displayActionWords;
    public Object displayBase;
    public Object displayTitle;
    public Object displayValue;
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
    public android.view.ViewGroup getRootView() { return null; }
    public void onBind(com.kwad.components.ad.reward.liveend.LiveEndPageData a0) {  }
    public void bind(com.kwad.components.ad.reward.liveend.LiveEndPageData data) { onBind(data); }
}
