// Stand-in for BaseLiveEndPage (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.liveend;

public class BaseLiveEndPage {
    public boolean liveCountDownEnabled;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public android.content.Context mContext;
    public android.view.ViewGroup rootView;
    public void bindData(com.kwad.components.ad.reward.liveend.LiveEndPageData pageData) { mAdTemplate = pageData.getAdTemplate(); }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return mAdTemplate; }
    public android.view.ViewGroup getRootView() { return rootView; }
    public android.content.Context getContext() { return rootView != null ? rootView.getContext() : mContext; }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3, int a4, boolean a5, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder a6) {  }
    public void inflateFromStub(android.view.ViewGroup a0, int a1, int a2) {  }
    public void initRootView(android.view.ViewGroup a0, int a1, int a2) {  }
    public void setSceneType(int a0) {  }
}
