/*
 * Shows the end card's close button, either at once or after the caller context's delay, and fades
 * it in. It stays hidden when a playable has already been shown and the current ad is playable.
 * isPlayable is read from the ad info on bind and checked when the show runnable fires. A click
 * either closes a playable that was opened from a pendant or the action bar, or ends the playback
 * flow. Unbinding hides the button and cancels any pending delayed show.
 */
package com.kwad.components.ad.reward.presenter.endcard;

import android.view.View;

import app.core.log.output.DebugLog;
import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.RewardManager;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.ad.reward.presenter.RewardPresenter;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.mvp.MvpPresenter;
import com.kwad.sdk.utils.HandlerHelper;

public final class CloseButtonPresenter extends RewardPresenter
        implements View.OnClickListener, ClickablePresenter {
    private View closeButton;
    private boolean isPlayable;
    /**
     * This runnable may fire after a delay, when the activity has already finished, so it checks
     * the activity first. The same instance is used for the immediate and the delayed path, which
     * lets onUnbind cancel it.
     */
    private final Runnable showCloseRunnable = new Runnable() {
        @Override
        public final void run() {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            CloseButtonPresenter.displayCloseButton(CloseButtonPresenter.this);
        }
    };

    public static void displayCloseButton(CloseButtonPresenter closeButtonPresenter) {
        closeButtonPresenter.showCloseButton();
    }

    private void showCloseButton() {
        String tag = StringDecoder.decodeString(new byte[]{}, 252);
        // Logs playableShown and isPlayable under the decoded tag before deciding whether to show
        // the button.
        DebugLog.appendLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 207)).append(this.callerContext.playableShown)
                .append(StringDecoder.decodeString(new byte[]{}, 156)), this.isPlayable, tag);
        // When both flags are true, the button stays hidden and no fade runs.
        if (this.callerContext.playableShown && this.isPlayable) {
            return;
        }
        this.closeButton.setVisibility(0);

        // Fade the close button in
        this.closeButton.setAlpha(0.0f);
        this.closeButton.animate().alpha(1.0f).setDuration(500L).start();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        View findViewById = findViewById(R.id.ksad_end_close_btn);
        this.closeButton = findViewById;
        findViewById.setOnClickListener(this);
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.isPlayable = AdInfoHelper2.isPlayable(AdTemplateHelper.getAdInfo(((MvpPresenter) this.callerContext).mAdTemplate));
    }

    @Override
    public final void showButtonsIfNeeded() {
        RewardCallerContext rewardCallerContext = this.callerContext;
        if (rewardCallerContext.endCardSkipped) {
            return;
        }
        long delay = rewardCallerContext.closeShowDelay;
        // A delay of zero shows the button synchronously on the calling thread. Any other value
        // posts to the UI thread, so for example a delay of 3000 shows it about three seconds
        // later, provided it was not unbound in between.
        if (delay == 0) {
            this.showCloseRunnable.run();
        } else {
            HandlerHelper.runOnUiThreadDelay(this.showCloseRunnable, delay);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == this.closeButton) {
            PlayableSource source = this.callerContext.getPlayableSource();
            // Closing while a playable opened from a pendant or the action bar
            if (source != null && (source.equals(PlayableSource.PENDANT_CLICK_NOT_AUTO) || source.equals(PlayableSource.PENDANT_CLICK_AUTO) || source.equals(PlayableSource.PENDANT_AUTO) || source.equals(PlayableSource.ACTIONBAR_CLICK))) {
                RewardManager.getInstance().closePlayable();
                return;
            }
            // For every other source, including a null source, tapping close ends playback through
            // the reward flow helper.
            RewardFlowHelper.handlePlayFinish(this.callerContext);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.closeButton.setVisibility(8);
        // Removing the pending callback stops a delayed show from making the button visible again
        // after unbind.
        HandlerHelper.removeUiThreadCallback(this.showCloseRunnable);
    }
}
