// Stand-in for a_2 (outside ad SDK, not available here): base of the TK card presenters; the TK render engine is outside.
package com.kwad.components.ad.reward.presenter.f;

public class a_2 extends com.kwad.sdk.mvp.Presenter {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.g_2 rX;
    public void a(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) {  }
    public void as() {  }
    public android.widget.FrameLayout getTKContainer() { return null; }
    public String getTKReaderScene() { return null; }
    public String getTkTemplateId() { return null; }
}
