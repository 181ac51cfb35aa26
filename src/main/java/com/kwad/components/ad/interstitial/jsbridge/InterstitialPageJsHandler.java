/*
 * Abstract interstitial page that connects a Tachikoma script view to the presenter. It creates a
 * TachikomaHelper in onCreate, binds it when the page shows and releases it on unbind, so those
 * calls are expected in that order. Lifecycle events from the script are sent on to the
 * presenter's ad interaction listener, and the mute state is taken from the video play config. A
 * form-submit handler is registered that reports the submit, then marks the presenter as clicked
 * and passes layout values to it. Several listener callbacks are left empty.
 */
package com.kwad.components.ad.interstitial.jsbridge;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.components.ad.interstitial.page.InterstitialPageBase;
import com.kwad.components.ad.interstitial.page.InterstitialPresenter;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.core.webview.jshandler.AdLifecycleHandler;
import com.kwad.components.core.webview.jshandler.JsHandlerBase;
import com.kwad.components.core.webview.tachikoma.TachikomaHelper;
import com.kwad.components.core.webview.tachikoma.TachikomaListener;
import com.kwad.components.core.webview.tachikoma.bridge2.EnabledHandler;
import com.kwad.components.core.webview.tachikoma.bridge2.FormDataHandler;
import com.kwad.components.core.webview.tachikoma.bridge2.MuteHandler;
import com.kwad.components.core.webview.tachikoma.model.MessageInfo;
import com.kwad.components.core.webview.tachikoma.model.PageResultInfo;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.handler.template.AdTemplateConfig;
import com.kwad.sdk.widget.TouchCoordsView;


public abstract class InterstitialPageJsHandler extends InterstitialPageBase implements TachikomaListener {
    /**
     * Null until onCreate runs; onPageShow uses it without a null check, so onCreate must come
     * first.
     */
    private TachikomaHelper tachikoma;

    @Override
    public final void dispatchJsEvent(AdLifecycleHandler.LifecycleEvent event) {
        InterstitialPresenter interstitialPresenter = this.presenter;
        // Events that arrive before the presenter or its listener are set up, or after they are
        // gone, are dropped here.
        if (interstitialPresenter == null || interstitialPresenter.adInteractionListener == null) {
            return;
        }
        // Map the event name to the matching interaction listener callback
        String str = event.eventType;
        // Stays -1 when the hash or the string match fails, and then no callback fires. The equals
        // check after each hash case stops a different string with the same hash from matching.
        int eventIndex = -1;
        switch (str.hashCode()) {
            case -2079474009:
                if (str.equals(StringDecoder.decodeString(new byte[]{}, 162))) {
                    eventIndex = 4;
                }
                break;
            case -1929947611:
                if (str.equals(StringDecoder.decodeString(new byte[]{}, 218))) {
                    eventIndex = 0;
                }
                break;
            case -1228923142:
                if (str.equals(StringDecoder.decodeString(new byte[]{}, 89))) {
                    eventIndex = 3;
                }
                break;
            case 1609027339:
                if (str.equals(StringDecoder.decodeString(new byte[]{}, 34))) {
                    eventIndex = 2;
                }
                break;
            case 1852274314:
                if (str.equals(StringDecoder.decodeString(new byte[]{}, 5))) {
                    eventIndex = 1;
                }
                break;
            default:
                break;
        }
        // Only the five known event names reach a callback. Any other event type leaves the index
        // at -1 and is ignored.
        if (eventIndex == 0) {
            this.presenter.adInteractionListener.onAdShow();
        } else if (eventIndex == 1) {
            this.presenter.adInteractionListener.onAdClicked();
        } else if (eventIndex == 2) {
            this.presenter.adInteractionListener.onPageDismiss();
        } else if (eventIndex == 3) {
            this.presenter.adInteractionListener.onAdClosed();
        } else if (eventIndex == 4) {
            this.presenter.adInteractionListener.onSkippedAd();
        }
    }

    @Override
    public void onJsHandlerBound(JsHandlerBase jsHandlerBase) {
    }

    @Override
    public final void onTkStateChanged(MessageInfo messageInfo) {
    }

    @Override
    public final void sendVideoSoundState(MuteHandler muteHandler) {
        MessageInfo messageInfo = new MessageInfo();
        // The muted flag is the inverse of the sound setting: if video sound is enabled, muted is
        // false. Unlike dispatchJsEvent, this reads the presenter without a null check.
        messageInfo.muted = !this.presenter.videoPlayConfig.isVideoSoundEnable();
        muteHandler.sendMuteState(messageInfo);
    }

    @Override
    public final void onTkEventReceived(EnabledHandler enabledHandler) {
    }

    @Override
    public void onTkResult(PageResultInfo pageResultInfo) {
    }

    @Override
    public void onWebClosed(WebCloseStatus webCloseStatus) {
    }

    @Override
    public void registerHandlers(JsHandlerRegistry registry, JsBridgeContext bridgeContext) {
        // The handler reports the submit for the presenter's ad template before it hands the
        // config to onFormSubmit. Both steps run inside the callback.
        registry.registerHandler(new FormDataHandler(new FormDataHandler.FormDataCallback() {
            @Override
            public final void onFormSubmit(AdTemplateConfig adTemplateConfig) {
                InterstitialReporter.getInstance().report(InterstitialPageJsHandler.this.presenter.mAdTemplate, 1L, 177L);
                InterstitialPageJsHandler.this.onFormSubmit(adTemplateConfig);
            }
        }));
    }

    @Override
    public final void onFormSubmit(@Nullable AdTemplateConfig adTemplateConfig) {
        InterstitialPresenter interstitialPresenter = this.presenter;
        // The clicked flag is set before progress is sent. The config's page height and ad
        // position are read directly from the argument.
        interstitialPresenter.hasClicked = true;
        interstitialPresenter.notifyProgress(adTemplateConfig.pageHeight, adTemplateConfig.adPosition);
    }

    @Override
    public final void onAdTemplateChanged(AdTemplate adTemplate) {
    }

    @Override
    public TouchCoordsView getTouchCoordsView() {
        // The presenter's root layout is the view that supplies touch coordinates.
        return this.presenter.rootLayout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The helper is built here with the page context, so it already exists when onPageShow
        // binds it.
        this.tachikoma = new TachikomaHelper(-1L, getContext());
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        // This page is passed as the listener, so Tachikoma callbacks come back to the methods
        // above. The presenter's ad result data is what gets bound.
        this.tachikoma.bind(getActivity(), this.presenter.mAdResultData, this);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        TachikomaHelper tachikomaHelper = this.tachikoma;
        // The null check lets unbind run safely even if onCreate never created the helper.
        if (tachikomaHelper != null) {
            tachikomaHelper.release();
        }
    }
}
