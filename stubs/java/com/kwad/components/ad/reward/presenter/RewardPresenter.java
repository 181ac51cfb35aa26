// Stand-in for RewardPresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter;

public class RewardPresenter extends com.kwad.sdk.mvp.Presenter {
    public com.kwad.components.ad.reward.RewardCallerContext callerContext;
    public long closeShowDelay;
    public boolean endCardSkipped;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.download.helper.ApkDownloadHelper mApkDownloadHelper;
    public com.kwad.components.ad.reward.RewardCallerContext mCallerContext;
    public com.kwad.components.ad.reward.RewardCallerContext rewardContext;
    public Object mMonitorInfo;
    public com.kwad.components.core.playable.PlayableController mPlayableController;
    public Object mRootContainer;
    public void bindAdTemplate(Object a0) {  }
    public boolean canShow() { return false; }
    public int getHeight() { return 0; }
    public Object getHeightValue() { return null; }
    public Object getWidthValue() { return null; }
    public void hide() {  }
    public boolean isReady() { return false; }
    public void onExpanded() {  }
    public void onPlayableNotReady() {  }
    public void release() {  }
    public void setPlayableShown(boolean a0) {  }
    public void setPlayableSource(com.kwad.components.core.playable.PlayableSource a0) {  }
    public void setWebCardListener(com.kwad.sdk.core.webview.handler.listener.WebCardListener a0) {  }
    public void show(com.kwad.components.core.playable.PlayableSource a0) {  }
    public void startLoad() {  }
}
