// Stand-in for RewardCallerContext (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward;

public class RewardCallerContext extends g_2 {
    public long closeShowDelay;
    public Object fraudCode;
    public Object fraudStatus;
    public boolean isPlayableShowing;
    public boolean isTkCardShowing;
    public boolean liveCountDownEnabled;
    public com.kwad.sdk.core.response.model.AdResultData mAdResultData;
    public Object mMonitorInfo;
    public Object mPageEnterTime;
    public final PlayModule mPlayModule = new PlayModule();
    public com.kwad.components.core.playable.PlayableController mPlayableController;
    public Object monitorScene;
    public final PlayStats playStats = new PlayStats();
    public com.kwad.components.core.playable.PlayableController playableController;
    public Object playerSource;
    public Object rewardListener;
    public Object tkPageListeners;
    public void addLoadListener(Object a0) {  }
    public void addPlayableStateListener(com.kwad.components.core.webview.tachikoma.listener.PlayableStateListener a0) {  }
    public static long computeRewardTime(long a0, com.kwad.sdk.core.response.model.AdInfo a1) { return 0; }
    public static com.kwad.components.core.scene.AdItem findAdItem(java.util.List a0, long a1) { return null; }
    public static Object forEachListener(Object a0, com.kwad.sdk.function.ResultCallback a1) { return null; }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3, int a4, boolean a5, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder a6) {  }
    public void handleClick(int a0, Object a1, int a2, int a3) {  }
    public boolean isStatusLocked() { return false; }
    public static Object isSupportedAd(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public void onSourceAction(String a0) {  }
    public void removeLoadListener(Object a0) {  }
    public void setPlayableShown(boolean a0) {  }
    public void setPlayableSource(Object a0) {  }
    public void setPlayableSource(com.kwad.components.core.playable.PlayableSource a0) {  }
    public void switchToAd(com.kwad.components.core.scene.AdItem a0) {  }
    /** The reward page's video player, once the page has one. */
    public static class PlayModule {
        private VideoPlayer videoPlayer;
        public void setVideoPlayer(VideoPlayer player) { videoPlayer = player; }
        public boolean hasVideoPlayer() { return videoPlayer != null; }
        public VideoPlayer getVideoPlayer() { return videoPlayer; }
    }
    public interface VideoPlayer {
        void pause();
        void resume();
    }
    /** How long the reward video has played. */
    public static class PlayStats {
        private long playDuration;
        public void setPlayDuration(long value) { playDuration = value; }
        public long getPlayDuration() { return playDuration; }
    }
    public static class PlayCardInterceptor {
    }
}
