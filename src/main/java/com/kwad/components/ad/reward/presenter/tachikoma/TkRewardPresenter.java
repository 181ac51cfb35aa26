/*
 * Runs an in-video reward task card on tablets. Once playback passes a configured show time while
 * enough reward time remains, it pauses the video, shows an exit dialog and makes the card
 * container visible. Interaction state lives in the shared TkRewardState singleton. Template
 * config sets its target and awaiting flags, and play resume or dialog dismissal turns those flags
 * into a TkPageInfo result sent through the JS handler. When the web page closes, a successful
 * interaction either finishes the reward or resumes playback the card paused. onBind registers
 * listeners; onUnbind removes them and resets every flag.
 */
package com.kwad.components.ad.reward.presenter.tachikoma;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.widget.dialog.ExitDialog;
import com.kwad.components.ad.reward.listener.RewardListener;
import com.kwad.components.ad.reward.player.PlayerControl;
import com.kwad.components.ad.reward.presenter.RewardStateHelper;
import com.kwad.components.ad.reward.presenter.base.BasePresenter;
import com.kwad.components.core.page.listener.PlayStateCallback;
import com.kwad.components.core.page.listener.PlayStateListener;
import com.kwad.components.core.proxy.PlayerProxy;
import com.kwad.components.core.reward.TkRewardState;
import com.kwad.components.core.video.VideoPlayListener;
import com.kwad.components.core.webview.jshandler.JsHandlerBase;
import com.kwad.components.core.webview.jshandler.ViewSizeHandler;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.TachikomaListener;
import com.kwad.components.core.webview.tachikoma.TkJsHandler;
import com.kwad.components.core.webview.tachikoma.bridge2.EnabledHandler;
import com.kwad.components.core.webview.tachikoma.bridge2.MuteHandler;
import com.kwad.components.core.webview.tachikoma.model.MessageInfo;
import com.kwad.components.core.webview.tachikoma.model.PageResultInfo;
import com.kwad.components.core.webview.tachikoma.model.TkPageInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.common.display.ScreenUtils2;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewContext;
import com.kwad.sdk.core.webview.handler.template.AdTemplateConfig;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.mvp.MvpPresenter;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.TouchCoordsView;

import app.support.app.format.LogBuilder;

public final class TkRewardPresenter extends BasePresenter implements TachikomaListener {
    /**
     * Set once the card has been shown so later progress ticks don't show it again; only onUnbind
     * clears it.
     */
    private boolean mEndCardShown;
    private AdInfo mAdInfo;
    private ExitDialog mExitDialog;
    /**
     * Set by showEndCardView after it pauses the player; onWebClosed needs it to decide whether to
     * resume playback.
     */
    private boolean mPausedForCard;
    /**
     * Set when the player pauses and cleared on resume or bind; while it is set, closing the web
     * page doesn't resume playback.
     */
    private boolean mDialogDismissed;
    /**
     * Position in milliseconds after which the card may appear, taken from the ad's show time in
     * seconds, so 5 becomes 5000.
     */
    private long mThresholdMs;
    /**
     * Created in bindComponents; until then the resume and dismiss callbacks return without
     * sending a result.
     */
    private TkJsHandler mJsHandler;
    /**
     * Returns true while the card container is visible, letting the caller context intercept a
     * play resume while the card is on screen.
     */
    private RewardCallerContext.PlayCardInterceptor mPlayCardInterceptor =
            new RewardCallerContext.PlayCardInterceptor() {
                @Override
                public boolean interceptPlayCardResume() {
                    return mContainer != null && mContainer.getVisibility() == View.VISIBLE;
                }
            };

    private final PlayStateCallback mPlayListener = new PlayStateListener() {

        @Override
        public void onPlayResume(PlayerProxy playerProxy) {
            mDialogDismissed = false;
            if (mJsHandler == null) {
                return;
            }

            TkPageInfo pageInfo = new TkPageInfo();

            // A pending confirm is consumed here: task type 0 or a pending state reports result 1,
            // otherwise 0.
            if (TkRewardState.getInstance().isAwaitingConfirm()) {
                TkRewardState.getInstance().setAwaitingConfirm(false);
                if (AdInfoHelper.getRewardTaskType(mAdInfo) == 0
                        || TkRewardState.getInstance().hasPendingState()) {
                    pageInfo.resultState = 1;
                } else {
                    pageInfo.resultState = 0;
                }
            } else {
                // Without a pending confirm, only an enabled interaction on task type 1 is
                // reported, and the interaction type picks the result.
                if (!TkRewardState.getInstance().isInteractEnabled()
                        || AdInfoHelper.getRewardTaskType(mAdInfo) != 1) {
                    return;
                }
                if (TkRewardState.getInstance().getInteractType() == 1) {
                    String pkgName = AdInfoHelper.getAppPackageName(mAdInfo);
                    // For interaction type 1, an installed package reports 2, sets the target
                    // state to 2 and is sent at once; a missing package reports 0.
                    if (StringUtils.isPackageInstalled(getContext(), pkgName)) {
                        pageInfo.resultState = 2;
                        TkRewardState.getInstance().setTargetState(2);
                        mJsHandler.sendPageInfo(pageInfo);
                        return;
                    }
                    pageInfo.resultState = 0;
                } else if (TkRewardState.getInstance().getInteractType() == 3) {
                    pageInfo.resultState = 1;
                    TkRewardState.getInstance().setTargetState(0);
                } else {
                    return;
                }
            }
            mJsHandler.sendPageInfo(pageInfo);
        }

        @Override
        public void onPlayPaused(PlayerProxy playerProxy) {
            super.onPlayPaused(playerProxy);
            mDialogDismissed = true;
        }
    };

    private final VideoPlayListener mProgressListener = new VideoPlayListener() {

        @Override
        public void onMediaPlayProgress(long totalDuration, long currentPosition) {
            super.onMediaPlayProgress(totalDuration, currentPosition);

            // duration is the reward time derived from the full length, and endTime is the task
            // threshold converted from seconds to milliseconds.
            long duration = RewardCallerContext.computeRewardTime(totalDuration, mAdInfo);
            long endTime = AdInfoHelper.getRewardTaskThresholdTime(mAdInfo) * 1000L;

            // With a 5 s show time, a 3 s threshold and a 30000 ms duration, the card qualifies
            // only while the position is above 5000 and below 27000.
            if (currentPosition > mThresholdMs && (duration - currentPosition) > endTime) {
                if (mEndCardShown) {
                    return;
                }

                boolean interactFinished;
                // For task type 1 an already installed package suppresses the card; for other
                // types a finished interaction does.
                if (AdInfoHelper.getRewardTaskType(mAdInfo) == 1) {
                    String pkgName = AdInfoHelper.getAppPackageName(mAdInfo);
                    if (StringUtils.isPackageInstalled(getContext(), pkgName)) {
                        return;
                    }
                } else {
                    interactFinished = mCallerContext.mInteractFinished;
                    if (interactFinished) {
                        return;
                    }
                }

                // The flag is set before the dialog opens so the check above blocks any repeat
                // from the next progress tick.
                mEndCardShown = true;
                mExitDialog.show(mCallerContext.getActivity(), mCallerContext.mAdResultData, TkRewardPresenter.this);

                showEndCardView();
            }
        }
    };

    @Override
    public void bindComponents(ComponentRegistry registry, final WebViewContext webViewContext) {
        // The handler is kept in a field so the play and dialog callbacks can send page results
        // through it later.
        mJsHandler = createJsHandler();
        registry.registerHandler(mJsHandler);
    }

    @Override
    public void onTemplateUpdated(AdTemplate adTemplate) {
        // nothing
    }

    @Override
    public void onPageResult(PageResultInfo pageResult) {
        // nothing
    }

    @Override
    public void onMessage(MessageInfo messageInfo) {
        // nothing
    }

    @Override
    public void onTemplateConfig(@Nullable AdTemplateConfig config) {
        // The reward listener hears about preparation even when no config arrives.
        mCallerContext.mRewardListener.onRewardPrepare();
        if (config == null) {
            return;
        }

        String logBuilder = StringDecoder.decodeString(new byte[]{}, 194);
        LogBuilder.logInt(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 113)), config.pageWidth, logBuilder);
        // Only ads with a reward task template touch shared state. A page width of -1 clears the
        // confirm and targets 0. App download ads target 1, or 3 for interaction type 2. Other ads
        // wait for a confirm that a later resume or dismissal consumes.
        if (AdInfoHelper.hasRewardTaskTemplate(mAdInfo)) {
            TkRewardState.getInstance().setPageWidth(config.pageWidth);

            if (config.pageWidth == -1) {
                TkRewardState.getInstance().setAwaitingConfirm(false);
                TkRewardState.getInstance().setTargetState(0);
            } else if (AdInfoHelper.isAppDownloadType(mAdInfo)) {
                if (TkRewardState.getInstance().getInteractType() != 2) {
                    TkRewardState.getInstance().setTargetState(1);
                } else {
                    TkRewardState.getInstance().setTargetState(3);
                }
            } else {
                TkRewardState.getInstance().setAwaitingConfirm(true);
            }
        }
    }

    @Override
    public void onWebClosed(WebCloseStatus webCloseStatus) {
        // A null status counts as an unsuccessful interaction.
        mCallerContext.mInteractSuccess = webCloseStatus != null && webCloseStatus.interactSuccess;

        int state = TkRewardState.getInstance().getState();
        boolean skipPause = false;

        PlayerControl control = mCallerContext.mPlayerControl;
        if (control != null) {
            if (mCallerContext.mInteractSuccess) {
                control.notifyInteractSuccess();
                // A successful interaction in state 1 finishes the reward, so playback must not
                // resume below.
                if (state == 1) {  // finish reward
                    skipPause = true;
                    notifyRewardVerify();
                }
            }

            // Playback resumes only if the card paused it, no pause has happened since, and the
            // reward isn't finishing.
            if (mPausedForCard && !mDialogDismissed && !skipPause) {
                mCallerContext.mPlayerControl.resume();
            }
        }
        // The container is hidden whatever the outcome, so the interceptor stops blocking resumes.
        mContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBind() {
        super.onBind();
        getContext();
        // Binding continues only on tablets; on other devices no listener is registered and
        // mAdInfo stays unset.
        if (!DeviceUtils.isTabletDevice()) {
            return;
        }

        mDialogDismissed = false;
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 181), StringDecoder.decodeString(new byte[]{}, 120));

        // The dialog is built once per binding. Its dismiss logic matches onPlayResume, except
        // that an installed package for interaction type 1 sends nothing and leaves the target
        // state alone.
        if (mExitDialog == null) {
            mExitDialog = new ExitDialog(mCallerContext, -1L, getContext(), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mJsHandler == null) {
                        return;
                    }

                    TkPageInfo pageInfo = new TkPageInfo();
                    if (TkRewardState.getInstance().isAwaitingConfirm()) {
                        TkRewardState.getInstance().setAwaitingConfirm(false);
                        if (AdInfoHelper.getRewardTaskType(mAdInfo) == 0
                                || TkRewardState.getInstance().hasPendingState()) {
                            pageInfo.resultState = 1;
                        } else {
                            pageInfo.resultState = 0;
                        }
                    } else {
                        if (!TkRewardState.getInstance().isInteractEnabled()
                                || AdInfoHelper.getRewardTaskType(mAdInfo) != 1) {
                            return;
                        }
                        if (TkRewardState.getInstance().getInteractType() == 1) {
                            String pkgName = AdInfoHelper.getAppPackageName(mAdInfo);
                            if (!StringUtils.isPackageInstalled(getContext(), pkgName)) {
                                pageInfo.resultState = 0;
                            } else {
                                return;
                            }
                        } else if (TkRewardState.getInstance().getInteractType() == 3) {
                            pageInfo.resultState = 1;
                            TkRewardState.getInstance().setTargetState(0);
                        } else {
                            return;
                        }
                    }
                    mJsHandler.sendPageInfo(pageInfo);
                }
            });
        }

        // Ad info and the show threshold are read before the listeners are registered, because
        // progress callbacks use both.
        mAdInfo = AdTemplateHelper.getAdInfo(((MvpPresenter) mCallerContext).mAdTemplate);
        mThresholdMs = AdInfoHelper.getRewardTaskShowTime(mAdInfo) * 1000L;

        PlayerControl control = mCallerContext.mPlayerControl;
        if (control != null) {
            control.addProgressListener(mProgressListener);
        }
        mCallerContext.addPlayCardInterceptor(mPlayCardInterceptor);
        mCallerContext.mPlayCallbacks.add(mPlayListener);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        PlayerControl control = mCallerContext.mPlayerControl;
        if (control != null) {
            control.removeProgressListener(mProgressListener);
        }

        mCallerContext.removePlayCardInterceptor(mPlayCardInterceptor);
        mCallerContext.mPlayCallbacks.remove(mPlayListener);

        // Dismissing and dropping the dialog makes the next onBind build a fresh one with the new
        // context.
        if (mExitDialog != null) {
            mExitDialog.dismiss();
            mExitDialog = null;
        }

        mContainer.setVisibility(View.GONE);
        // The shared singleton is cleared so the next ad doesn't inherit this one's interaction
        // state.
        TkRewardState.getInstance().clear();
        mEndCardShown = false;
        mPausedForCard = false;
        mDialogDismissed = false;
    }

    @Override
    public String getTKReaderScene() {
        return StringDecoder.decodeString(new byte[]{}, 137);
    }

    @Override
    public String getTkTemplateId() {
        return AdInfoHelper2.getTemplateId(((MvpPresenter) mCallerContext).mAdTemplate);
    }

    @Override
    public TouchCoordsView getTouchCoordsView() {
        return mCallerContext.mRootContainer;
    }

    @Override
    public int getJsTaskViewId() {
        return R.id.ksad_js_task;
    }

    @Override
    public void onTkPageReady() {
        // nothing
    }

    @Override
    public void adjustSize(ViewSizeHandler.SizeParams sizeParams) {
        // Screen pixels are converted to density-independent units, rounded to the nearest: 1081
        // px at density 2.0 gives 540.5 + 0.5, cast to 541.
        float density = ScreenUtils2.getDensity(getContext());

        int width = ScreenUtils.getScreenWidth(getContext());
        sizeParams.width = (int) (((float) width) / density + 0.5f);

        int height = ScreenUtils.getScreenHeight(getContext());
        sizeParams.height = (int) (((float) height) / density + 0.5f);
    }

    @Override
    public void onRenderFailed(TKRenderFailReason failReason) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 217), StringDecoder.decodeString(new byte[]{}, 201));
        // A failed render hides the container so the video isn't left blocked behind an empty
        // card.
        mContainer.setVisibility(View.GONE);
    }

    @Override
    public void onEnabledHandler(EnabledHandler enabledHandler) {
        // nothing
    }

    @Override
    public void onMuteHandler(MuteHandler muteHandler) {
        // nothing
    }

    @Override
    public void onJsHandlerReady(JsHandlerBase jsHandlerBase) {
        // nothing
    }

    private void notifyRewardVerify() {
        boolean rewardReady = RewardStateHelper.isRewardReady(mCallerContext);
        String builder = StringDecoder.decodeString(new byte[]{}, 109);
        LogBuilder.logDebug(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 57)), rewardReady, builder);
        // When the reward is ready, verification, pause and page close run on the UI thread after
        // 200 ms; otherwise the same three steps run at once.
        if (rewardReady) {
            HandlerHelper.runOnUiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    if (mCallerContext.mRewardListener != null) {
                        mCallerContext.mRewardListener.onRewardVerify();
                    }
                    // The player is paused before the page closes so no playback continues behind
                    // it.
                    mCallerContext.mPlayerControl.pause();
                    mCallerContext.closeAdPage();
                }
            }, 200L);
        } else {
            RewardListener listener = mCallerContext.mRewardListener;
            if (listener != null) {
                listener.onRewardVerify();
            }
            mCallerContext.mPlayerControl.pause();
            mCallerContext.closeAdPage();
        }
    }

    private void showEndCardView() {
        // The flag is set only after pausing so onWebClosed knows this presenter stopped playback
        // and may resume it.
        mContainer.setVisibility(View.VISIBLE);
        if (mCallerContext.mPlayerControl != null) {
            mCallerContext.mPlayerControl.pause();
        }
        mPausedForCard = true;
    }

    private TkJsHandler createJsHandler() {
        // The subclass passes each call straight to the base handler.
        return new TkJsHandler() {
            @Override
            public void handleCall(String params, @NonNull JsResponseCallback callback) {
                super.handleCall(params, callback);
            }
        };
    }
}
