// Stand-in for ShakeBasePresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.presenter;

public class ShakeBasePresenter extends com.kwad.sdk.mvp.Presenter {
    public boolean interactionState;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.download.helper.ApkDownloadHelper mApkDownloadHelper;
    public com.kwad.components.ad.splashscreen.SplashHost mHost;
    public Object renderDuration;
    public void addStateListener(Object a0) {  }
    public Object getActionText() { return null; }
    public Object getShakeStyle() { return null; }
    public void handleClick(int a0, android.content.Context a1, int a2, int a3) {  }
    public void initView() {  }
    public void register(android.content.Context a0) {  }
    public void release() {  }
    public void removeStateListener(Object a0) {  }
    public void reset() {  }
    public void setListener(Object a0) {  }
    public void setOnClickListener(Object a0) {  }
    public void setShakeAcceleration(double a0) {  }
    public void unregister(android.content.Context a0) {  }
    public void updateThreshold(float a0) {  }
}
