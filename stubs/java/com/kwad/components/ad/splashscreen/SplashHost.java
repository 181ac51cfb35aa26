// Stand-in for SplashHost (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen;

public class SplashHost extends com.kwad.sdk.mvp.MvpPresenter {
    public final InteractionState interactionState = new InteractionState();
    public Object mAdTemplate;
    public com.kwad.components.core.download.helper.ApkDownloadHelper mApkDownloadHelper;
    public long renderDuration;
    public void addStateListener(Object a0) {  }
    public void handleClick(int a0, android.content.Context a1, int a2, int a3) {  }
    public Object handleClickWithLog(int a0, android.content.Context a1, int a2, int a3, com.kwad.components.ad.splashscreen.SplashHost.LogExtraFiller a4) { return null; }
    public static boolean isFullClickEnabled(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public void removeStateListener(Object a0) {  }
    /** Whether the splash still takes the user's interactions (until it is closed). */
    public static class InteractionState {
        private volatile boolean allowed = true;

        public boolean isInteractionAllowed() { return allowed; }
        public void setInteractionAllowed(boolean allowed) { this.allowed = allowed; }
    }
    public static class LogExtraFiller {
        public void fill(com.kwad.sdk.core.adlog.builder.AdLogBuilder a0) {  }
        public void onTouchRelease(android.view.MotionEvent a0) {  }
        public void scheduleShakeReset() {  }
    }
}
