/*
 * Shows a single call button on the reward end card and routes its clicks through the shared ad
 * click handler. Depending on the caller context's screen orientation, either the left or the
 * right button gets the ad's call text and becomes visible, and a show event is logged. A click on
 * it goes to AdClickHandler, whose callback logs the click and then notifies the reward ad
 * listener. onCreate must run before showButtonsIfNeeded, because only onCreate looks up the two
 * button views, and onUnbind hides both again.
 */
package com.kwad.components.ad.reward.presenter.endcard;

import android.view.View;
import android.widget.TextView;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.presenter.RewardPresenter;
import com.kwad.components.ad.reward.report.RewardClickReporter;
import com.kwad.components.core.click.handler.AdClickHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder2;
import com.kwad.sdk.core.response.helper.AdTextHelper;
import com.kwad.sdk.mvp.MvpPresenter;

public final class CallButtonPresenter extends RewardPresenter
        implements View.OnClickListener, ClickablePresenter {
    private TextView leftCallButton;
    private TextView rightCallButton;

    /**
     * The anonymous click callback reaches the private logging and notify methods through these
     * static forwarders.
     */
    public static void reportCallClick(CallButtonPresenter callButtonPresenter) {
        callButtonPresenter.logCallClick();
    }

    public static void handleAdClick(CallButtonPresenter callButtonPresenter) {
        callButtonPresenter.notifyAdClick();
    }

    private void logCallShow() {
        AdLogModels.reportEvent(this.callerContext.mAdTemplate, 17, this.callerContext.mReportExtData);
    }

    /**
     * The other button is set to GONE (visibility 8) so that only one button is visible. The show
     * event is logged on every call, so calling this twice logs it twice.
     */
    private void showCallButton() {
        TextView shownButton;
        String buttonText = AdTextHelper.getCallButtonText(((MvpPresenter) this.callerContext).mAdTemplate);
        // Portrait uses the left button, landscape the right one
        if (this.callerContext.mScreenOrientation == 1) {
            this.rightCallButton.setVisibility(8);
            this.leftCallButton.setText(buttonText);
            this.leftCallButton.setVisibility(View.VISIBLE);
            shownButton = this.leftCallButton;
        } else {
            this.leftCallButton.setVisibility(8);
            this.rightCallButton.setText(buttonText);
            this.rightCallButton.setVisibility(View.VISIBLE);
            shownButton = this.rightCallButton;
        }
        // The listener is attached only to the visible button, but onClick accepts either button.
        shownButton.setOnClickListener(this);
        logCallShow();
    }

    private void logCallClick() {
        // The click position comes from the touch coordinates that the root container holds when
        // the handler's callback runs, not from the click event itself.
        RewardClickReporter.reportClick(((MvpPresenter) this.callerContext).mAdTemplate, StringDecoder.decodeString(new byte[]{}, 115), StringDecoder.decodeString(new byte[]{}, 169), new AdLogBuilder2().setTouchCoords(this.callerContext.mRootContainer.getTouchCoords()).setClickArea(39), this.callerContext.mReportExtData);
    }

    private void notifyAdClick() {
        this.callerContext.rewardAdListener.onAdClicked();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.leftCallButton = (TextView) findViewById(R.id.ksad_end_left_call_btn);
        this.rightCallButton = (TextView) findViewById(R.id.ksad_end_right_call_btn);
    }

    @Override
    public final void onBind() {
        super.onBind();
    }

    @Override
    public final void showButtonsIfNeeded() {
        // When the end card was skipped, no button is shown and no show event is logged.
        if (this.callerContext.endCardSkipped) {
            return;
        }
        showCallButton();
    }

    @Override
    public final void onClick(View view) {
        if (view == this.leftCallButton || view == this.rightCallButton) {
            // Auto download is turned off. The click is logged and the listener is notified only
            // if the handler calls onAdClicked, and logging happens first.
            AdClickHandler.handleClick(new AdClickHandler.Builder(view.getContext()).setAdTemplate(((MvpPresenter) this.callerContext).mAdTemplate).setApkDownloadHelper(this.callerContext.mApkDownloadHelper).setAutoDownload(false).setClickSource(1).setClickCallback(new AdClickHandler.ClickCallback() {
                @Override
                public final void onAdClicked() {
                    CallButtonPresenter.reportCallClick(CallButtonPresenter.this);
                    CallButtonPresenter.handleAdClick(CallButtonPresenter.this);
                }
            }));
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Both buttons are hidden so that a later bind starts with neither visible. Click
        // listeners set earlier stay attached.
        this.leftCallButton.setVisibility(8);
        this.rightCallButton.setVisibility(8);
    }
}
