// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter.f;

public class a_2 extends com.kwad.sdk.mvp.Presenter {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public Object rX;
    public static void a(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) {  }
    public void as() {  }
}
