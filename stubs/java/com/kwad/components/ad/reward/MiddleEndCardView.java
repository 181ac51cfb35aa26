// Stand-in for MiddleEndCardView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward;

public class MiddleEndCardView {
    public MiddleEndCardView(java.util.List a0, Object a1, Object a2) {}
    public MiddleEndCardView() {}
    public void attach(android.widget.FrameLayout a0, Object a1, Object a2, com.kwad.components.core.download.helper.ApkDownloadHelper a3, boolean a4) {  }
    public void attach(android.widget.FrameLayout a0, Object a1, Object a2, com.kwad.components.core.download.helper.ApkDownloadHelper a3, int a4) {  }
    public boolean canShow() { return false; }
    public void onExpanded() {  }
    public void release() {  }
    public MiddleEndCardView setPageLoadListener(com.kwad.components.ad.card.RewardViewCallback.PageLoadListener a0) { return this; }
    public void setShowLandingPage(Object a0) {  }
    public void setWebCardListener(com.kwad.sdk.core.webview.handler.listener.WebCardListener a0) {  }
}
