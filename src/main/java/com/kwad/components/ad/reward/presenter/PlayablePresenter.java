/*
 * Connects a reward ad's playable controller to the reward flow. onBind takes the controller from
 * the caller context, initializes it, starts loading, attaches page listeners that report load
 * success and failures with the time elapsed since the controller's load time, and registers a
 * listener with the RewardManager singleton. When a source is selected, that listener either shows
 * a ready playable and pauses any video, or hides it and falls back to an end callback or a
 * download landing page; clearing the source hides it and resumes video. onUnbind releases the
 * controller and removes the listener, so it pairs with onBind.
 */
package com.kwad.components.ad.reward.presenter;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.RewardManager;
import com.kwad.components.ad.reward.listener.PlayableEndCallback;
import com.kwad.components.ad.reward.listener.PlayableSourceListener;
import com.kwad.components.ad.reward.listener.PlayableSourceListenerAdapter;
import com.kwad.components.ad.reward.monitor.RewardMonitor2;
import com.kwad.components.core.page.DownloadLandPageActivity;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.jshandler.JsHandlerHolder;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.mvp.MvpPresenter;

public final class PlayablePresenter extends RewardPresenter {
    /**
     * Null when the caller context supplies no controller; the null-guarded methods below then do
     * nothing.
     */
    private PlayableController playable;
    /**
     * Last source passed to onSourceSelected, stored even when the playable is not ready;
     * playWithSource falls back to it when given null.
     */
    private PlayableSource currentSource;

    private final PlayableSourceListener playableListener = new PlayableSourceListenerAdapter() {
        @Override
        public final void onSourceSelected(PlayableSource playableSource, @Nullable PlayableEndCallback endCallback) {
            currentSource = playableSource;
            // A null controller counts as not ready, so it takes the fallback path.
            boolean playablePlaying = playable != null && playable.isReady();
            if (!playablePlaying) {
                // Playable cannot be shown: hide it and fall back to the callback or the landing page
                if (playable != null) {
                    playable.hide();
                }
                // The end callback takes priority; the landing page opens only when there is no
                // callback and the ad is a download ad, and otherwise nothing more happens.
                if (endCallback != null) {
                    endCallback.onPlayableNotReady();
                    Logger2.d(StringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decodeString(new byte[]{}, 135));
                } else if (AdInfoHelper.isDownloadAd(AdTemplateHelper.getAdInfo(((MvpPresenter) mCallerContext).mAdTemplate))) {
                    DownloadLandPageActivity.launch(getActivity(), ((MvpPresenter) mCallerContext).mAdTemplate, true);
                }
                return;
            }

            playable.show(playableSource);
            // The shared context records the source and the shown flag only on this ready path;
            // onSourceCleared resets the source to null.
            RewardCallerContext mineRx = mCallerContext;
            if (mineRx != null) {
                mineRx.setPlayableSource(playableSource);
                mCallerContext.setPlayableShown(true);
                // The video is paused only if a player exists; onSourceCleared resumes it.
                if (mCallerContext.mPlayModule.hasVideoPlayer()) {
                    mCallerContext.mPlayModule.getVideoPlayer().pause();
                }
            }
            // Other listeners are notified only when the playable was actually shown.
            RewardManager.getInstance().notifyPlayableShown(playableSource);
        }

        @Override
        public final void onSourceCleared() {
            playable.hide();
            RewardCallerContext mineRx = mCallerContext;
            if (mineRx != null) {
                mineRx.setPlayableSource(null);
                if (mCallerContext.mPlayModule.hasVideoPlayer()) {
                    mCallerContext.mPlayModule.getVideoPlayer().resume();
                }
            }
        }
    };

    @Override
    public final void onCreate() {
        super.onCreate();
        ((KsAdWebView) findViewById(R.id.ksad_playable_webview)).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onBind() {
        super.onBind();
        final RewardCallerContext callerContext = mCallerContext;

        // Without a controller the presenter stays inactive: no loading, no reports and no
        // listener registration.
        playable = callerContext.mPlayableController;
        if (playable == null) {
            return;
        }

        // init runs before startLoad so the controller has the template, container and download
        // helper when loading begins.
        playable.init(callerContext.mAdTemplate, callerContext.mRootContainer, callerContext.mApkDownloadHelper);

        RewardMonitor2.reportEvent(callerContext.mMonitorInfo, StringDecoder.decodeString(new byte[]{}, 176));
        AdInfo adInfo = AdTemplateHelper.getAdInfo(((MvpPresenter) callerContext).mAdTemplate);
        RewardMonitor2.reportLoadEvent(
                callerContext.mAdTemplate, callerContext.mMonitorInfo,
                StringDecoder.decodeString(new byte[]{}, 121), AdInfoHelper.getPlayableUrl(adInfo));

        playable.startLoad();

        playable.setPageLoadListener(new JsHandlerHolder.OnPageLoadListener() {
            @Override
            public final void onPageLoad(JsHandlerHolder.JsApiStatus status) {
                if (!status.isSuccess()) {
                    AdInfo adInfo = AdTemplateHelper.getAdInfo(((MvpPresenter) mCallerContext).mAdTemplate);
                    long startTime = mCallerContext.mPlayableController.getLoadTime();
                    // A load time of -1 is treated as no recorded start, and the report is
                    // skipped. Otherwise the elapsed time is the current time minus the start: a
                    // start of 1000 ms read at 1800 ms gives 800 ms.
                    if (startTime == -1L) {
                        return;
                    }

                    RewardMonitor2.reportLoadError(
                            mCallerContext.mAdTemplate, mCallerContext.mMonitorInfo,
                            StringDecoder.decodeString(new byte[]{}, 3),
                            AdInfoHelper.getPlayableUrl(adInfo),
                            System.currentTimeMillis() - startTime,
                            3
                    );
                }
            }
        });
        playable.setWebPageListener(new KsAdWebView.PageListener() {
            @Override
            public final void onPageStart() {
            }

            @Override
            public final void onPageFinished() {
                AdInfo adInfo = AdTemplateHelper.getAdInfo(((MvpPresenter) mCallerContext).mAdTemplate);
                long startTime = mCallerContext.mPlayableController.getLoadTime();
                // Same -1 rule as the page-load callback: no start time means no success report.
                if (startTime == -1L) {
                    return;
                }

                RewardMonitor2.reportLoadSuccess(
                        mCallerContext.mMonitorInfo,
                        StringDecoder.decodeString(new byte[]{}, 112),
                        AdInfoHelper.getPlayableUrl(adInfo),
                        System.currentTimeMillis() - startTime);
            }

            @Override
            public final void onReceivedHttpError(int errorCode, final String errorMsg, String url) {
                AdInfo adInfo = AdTemplateHelper.getAdInfo(((MvpPresenter) mCallerContext).mAdTemplate);
                // The elapsed time here is computed from getLoadTime() without the -1 check used
                // by the other two callbacks.
                RewardMonitor2.reportLoadError(
                        mCallerContext.mAdTemplate, mCallerContext.mMonitorInfo,
                        StringDecoder.decodeString(new byte[]{}, 72),
                        AdInfoHelper.getPlayableUrl(adInfo),
                        System.currentTimeMillis() - mCallerContext.mPlayableController.getLoadTime(), 2);
            }
        });

        // Registered last, after loading has started; onUnbind removes this same listener
        // instance.
        RewardManager.getInstance().addPlayableListener(playableListener);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        if (playable == null) {
            return;
        }
        // Releases the controller and hides it before unregistering, and only when onBind found a
        // controller.
        playable.release();
        playable.hide();
        RewardManager.getInstance().removePlayableListener(playableListener);
    }

    /**
     * Unlike onSourceSelected, this neither checks readiness nor pauses video nor updates the
     * context; a null source replays currentSource.
     */
    public final void playWithSource(@Nullable PlayableSource source) {
        if (playable != null) {
            if (source == null) {
                playable.show(currentSource);
            } else {
                playable.show(source);
            }
        }
    }

    /**
     * Only hides the playable; the stored source, the context state and the video player are left
     * unchanged.
     */
    public final void pause2() {
        if (playable != null) {
            playable.hide();
        }
    }
}
