// Stand-in for BasePresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter.base;

public class BasePresenter {
    public boolean interactSuccess;
    public Object mAdResultData;
    public Object mCallerContext;
    public boolean mContainer;
    public boolean mInteractFinished;
    public boolean mInteractSuccess;
    public java.util.List mPlayCallbacks;
    public com.kwad.components.ad.reward.player.PlayerControl mPlayerControl;
    public boolean mRewardListener;
    public com.kwad.sdk.widget.TouchCoordsView mRootContainer;
    public int resultState;
    public void addProgressListener(com.kwad.components.core.video.VideoPlayListener a0) {  }
    public void closeAdPage() {  }
    public void dismiss() {  }
    public Object getActivity() { return null; }
    public boolean getContext() { return false; }
    public void notifyInteractSuccess() {  }
    public void onBind() {  }
    public void onRewardVerify() {  }
    public void onUnbind() {  }
    public void registerHandler(com.kwad.components.core.webview.tachikoma.TkJsHandler a0) {  }
    public void removeProgressListener(com.kwad.components.core.video.VideoPlayListener a0) {  }
    public void sendPageInfo(com.kwad.components.core.webview.tachikoma.model.TkPageInfo a0) {  }
}
