// Stand-in for FeedBaseView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.feed.widget;

public class FeedBaseView {
    public boolean mAdInfo;
    public boolean mAdTemplate;
    public Object mContext;
    public Object mDownloadHelper;
    public FeedBaseView(android.content.Context a0) {}
    public FeedBaseView() {}
    public void bindAdTemplate(boolean a0) {  }
    public void bindData(com.kwad.sdk.core.response.model.AdResultData a0) {  }
    public com.kwad.sdk.widget.RatioFrameLayout findViewById(int a0) { return null; }
    public Object getContext() { return null; }
    public int getLayoutId() { return 0; }
    public void handleDislikeClick() {  }
    public void initViews() {  }
    public void notifyAdClick(int a0) {  }
    public void onViewClick(android.view.View a0) {  }
    public void onViewGesture(android.view.View a0) {  }
    public void setOnClickListener(Object a0) {  }
    public void setRatio(float a0) {  }
    public void setupDownload() {  }
}
