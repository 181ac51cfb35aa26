// Stand-in for FeedImageBaseView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.feed.widget;

public class FeedImageBaseView {
    public Object feedImageView;
    public Object imageContainer;
    public Object imageLoadListener;
    public Object mAdInfo;
    public Object mAdTemplate;
    public FeedImageBaseView(android.content.Context a0) {}
    public FeedImageBaseView() {}
    public void bindImage() {  }
    public android.view.View findViewById(int a0) { return null; }
    public android.view.ViewGroup.LayoutParams getLayoutParams() { return null; }
    public Object getWidth() { return null; }
    public void initViews() {  }
    public void setBackgroundColor(int a0) {  }
    public void setLayoutParams(android.view.ViewGroup.LayoutParams a0) {  }
    public void setRadiusDp(int a0) {  }
    public void setRatio(float a0) {  }
    public void setmIsShowComplianceView(boolean a0) {  }
}
