// Stand-in for MvpPresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.mvp;

public class MvpPresenter extends a_2 {
    public boolean endCardSkipped;
    public com.kwad.components.core.download.helper.ApkDownloadHelper mApkDownloadHelper;
    public android.graphics.Bitmap mBitmap;
    public Object mReportExtData;
    public com.kwad.sdk.widget.TouchCoordsView mRootContainer;
    public int mScreenOrientation;
    public Object middleEndCard;
    public boolean middleEndCardLoaded;
    public boolean playableShown;
    public Object renderDuration;
    public com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener rewardAdListener;
    public void addAdLoadListener(Object a0) {  }
    public void addAggregationItem(com.kwad.components.core.scene.AdItem a0) {  }
    public void addPrioritizedListener(Object a0) {  }
    public void destroy() {  }
    public void dismiss() {  }
    public long getCurrentPosition() { return 0; }
    public long getDuration() { return 0; }
    public com.kwad.components.core.playable.PlayableSource getPlayableSource() { return null; }
    public Object getTimerHelper() { return null; }
    public void handleClick(int a0, android.content.Context a1, int a2, int a3) {  }
    public Object handleClickWithLog(int a0, android.content.Context a1, int a2, int a3, com.kwad.components.ad.splashscreen.SplashHost.LogExtraFiller a4) { return null; }
    public void removeAdLoadListener(Object a0) {  }
    public void release() {  }
    public void removePrioritizedListener(Object a0) {  }
    public void setPlayPercent(int a0) {  }
    public void switchAdItem(com.kwad.components.core.scene.AdItem a0) {  }
}
