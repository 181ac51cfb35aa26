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
    public final PlayModule playModule = mPlayModule;
    public final PlayModule videoPlayController = mPlayModule;
    public final com.kwad.components.ad.reward.player.PlayerControl mPlayerControl = mPlayModule;
    public final java.util.List<com.kwad.components.core.page.listener.PlayStateCallback> mPlayCallbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.List<PlayCardInterceptor> playCardInterceptors = new java.util.concurrent.CopyOnWriteArrayList<>();
    public com.kwad.components.ad.reward.listener.RewardListener mRewardListener;
    public boolean mInteractFinished;
    public boolean mInteractSuccess;
    public android.app.Activity getActivity() { return mContext instanceof android.app.Activity ? (android.app.Activity) mContext : null; }
    public void closeAdPage() { android.app.Activity activity = getActivity(); if (activity != null) activity.finish(); }
    public void addPlayCardInterceptor(PlayCardInterceptor interceptor) { if (interceptor != null) playCardInterceptors.add(interceptor); }
    public void removePlayCardInterceptor(PlayCardInterceptor interceptor) { playCardInterceptors.remove(interceptor); }
    public AdActionHandler currentAdActionHandler;
    public com.kwad.components.core.playable.PlayableController mPlayableController;
    public Object monitorScene;
    public final PlayStats playStats = new PlayStats();
    public final PlayController playController = new PlayController();
    public com.kwad.components.core.playable.PlayableController playableController;
    public Object playerSource;
    public RewardListener rewardListener;
    public Object tkPageListeners;
    public void addLoadListener(Object a0) {  }
    public void addPlayableStateListener(com.kwad.components.core.webview.tachikoma.listener.PlayableStateListener a0) {  }
    public static long computeRewardTime(long a0, com.kwad.sdk.core.response.model.AdInfo a1) { return 0; }
    public static com.kwad.components.core.scene.AdItem findAdItem(java.util.List a0, long a1) { return null; }
    public static Object forEachListener(Object a0, com.kwad.sdk.function.ResultCallback a1) { return null; }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3, int a4, boolean a5, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder a6) {  }
    public void handleClick(int a0, Object a1, int a2, int a3) {  }
    public boolean isStatusLocked() { return false; }
    public static boolean isSupportedAd(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public void onSourceAction(String a0) {  }
    public void removeLoadListener(Object a0) {  }
    public void setPlayableShown(boolean a0) {  }
    public void setPlayableSource(Object a0) {  }
    public void setPlayableSource(com.kwad.components.core.playable.PlayableSource a0) {  }
    public void switchToAd(com.kwad.components.core.scene.AdItem a0) {  }
    /** The reward page's video player, once the page has one. */
    public static class PlayModule extends com.kwad.components.ad.reward.player.PlayerControl {
        private VideoPlayer videoPlayer;
        public void setVideoPlayer(VideoPlayer player) { videoPlayer = player; }
        public boolean hasVideoPlayer() { return videoPlayer != null; }
        public VideoPlayer getVideoPlayer() { return videoPlayer; }
        private final com.kwad.components.ad.reward.player.RewardVideoController videoController = new com.kwad.components.ad.reward.player.RewardVideoController();
        private final java.util.List<com.kwad.components.core.video.VideoPlayListener> playListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
        public com.kwad.components.ad.reward.player.RewardVideoController getVideoController() { return videoController; }
        public void addPlayListener(com.kwad.components.core.video.VideoPlayListener listener) { if (listener != null) playListeners.add(listener); }
        public void removePlayListener(com.kwad.components.core.video.VideoPlayListener listener) { playListeners.remove(listener); }
        @Override public void addProgressListener(com.kwad.components.core.video.VideoPlayListener listener) { addPlayListener(listener); }
        @Override public void removeProgressListener(com.kwad.components.core.video.VideoPlayListener listener) { removePlayListener(listener); }
        @Override public void pause() { if (videoPlayer != null) videoPlayer.pause(); }
        @Override public void resume() { if (videoPlayer != null) videoPlayer.resume(); }
    }
    /** Handles a click on the current ad. */
    public interface AdActionHandler {
        void handleAction();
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
    /** Told when a page over the reward video is ready. */
    public static class PlayController {
        private boolean ready;
        public void notifyReady() { ready = true; }
        public boolean isReady() { return ready; }
    }
    public static class PlayCardInterceptor {
        public boolean interceptPlayCardResume() { return false; }
    }
}
