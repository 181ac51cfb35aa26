// Stand-in for SlideBasePresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.presenter;

public class SlideBasePresenter extends com.kwad.sdk.mvp.Presenter {
    public Object adMatrixInfo;
    public com.kwad.components.ad.splashscreen.SplashCallerContext callerContext;
    public com.kwad.components.core.download.helper.ApkDownloadHelper mApkDownloadHelper;
    public com.kwad.sdk.mvp.MvpPresenter mHost;
    public Object renderDuration;
    public void addListener(com.kwad.components.ad.splashscreen.download.SplashDownloadListener a0) {  }
    public void addListener(com.kwad.components.ad.splashscreen.listener.SplashDownloadListener a0) {  }
    public Object getDownloadStatus() { return null; }
    public Object getHeight() { return null; }
    public void getLocationOnScreen(int[] a0) {  }
    public Object getWidth() { return null; }
    public void handleClick(int a0, android.content.Context a1, int a2, int a3) {  }
    public void playAnimation() {  }
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public void setSlideDistance(int a0) {  }
    public void start() {  }
}
