// Stand-in for RewardPresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter;

public class RewardPresenter {
    public com.kwad.sdk.mvp.MvpPresenter callerContext;
    public long closeShowDelay;
    public boolean endCardSkipped;
    public Object mAdTemplate;
    public Object mApkDownloadHelper;
    public com.kwad.components.ad.reward.RewardCallerContext mCallerContext;
    public Object mMonitorInfo;
    public boolean mPlayModule;
    public com.kwad.components.core.playable.PlayableController mPlayableController;
    public Object mRootContainer;
    public void bindAdTemplate(Object a0) {  }
    public boolean canShow() { return false; }
    public android.animation.ValueAnimator findViewById(int a0) { return null; }
    public Object getActivity() { return null; }
    public String getContext() { return null; }
    public int getHeight() { return 0; }
    public Object getHeightValue() { return null; }
    public Object getPriority() { return null; }
    public Object getWidthValue() { return null; }
    public void hide() {  }
    public boolean isReady() { return false; }
    public void onBind() {  }
    public void onCreate() {  }
    public void onDestroy() {  }
    public void onExpanded() {  }
    public void onPlayableNotReady() {  }
    public void onUnbind() {  }
    public void release() {  }
    public void setPlayableShown(boolean a0) {  }
    public void setPlayableSource(com.kwad.components.core.playable.PlayableSource a0) {  }
    public void setWebCardListener(com.kwad.sdk.core.webview.handler.listener.WebCardListener a0) {  }
    public void show(com.kwad.components.core.playable.PlayableSource a0) {  }
    public void startLoad() {  }
}
