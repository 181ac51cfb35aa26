// Stand-in for InterstitialPageBase (outside ad SDK, not available here): TK page presenter base holding the interstitial caller context; the callbacks do nothing until a page overrides them.
package com.kwad.components.ad.interstitial.page;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialPageBase {
    public InterstitialPresenter presenter;

    public Context getContext() {
        return presenter != null && presenter.rootLayout != null ? presenter.rootLayout.getContext() : null;
    }

    public Activity getActivity() {
        return com.kwad.sdk.context.m.dH(getContext());
    }

    public void onCreate() {  }
    public void onPageShow() {  }
    public void onUnbind() {  }
    public void dispatchJsEvent(com.kwad.components.core.webview.jshandler.AdLifecycleHandler.LifecycleEvent event) {  }
    public void onJsHandlerBound(com.kwad.components.core.webview.jshandler.JsHandlerBase jsHandlerBase) {  }
    public void onTkStateChanged(com.kwad.components.core.webview.tachikoma.model.MessageInfo messageInfo) {  }
    public void sendVideoSoundState(com.kwad.components.core.webview.tachikoma.bridge2.MuteHandler muteHandler) {  }
    public void onTkEventReceived(com.kwad.components.core.webview.tachikoma.bridge2.EnabledHandler enabledHandler) {  }
    public void onTkResult(com.kwad.components.core.webview.tachikoma.model.PageResultInfo pageResultInfo) {  }
    public void onWebClosed(com.kwad.sdk.commercial.model.WebCloseStatus webCloseStatus) {  }
    public void registerHandlers(com.kwad.sdk.components.JsHandlerRegistry registry, com.kwad.sdk.core.webview.JsBridgeContext bridgeContext) {  }
    public void onFormSubmit(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig adTemplateConfig) {  }
    public void onAdTemplateChanged(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {  }
    public com.kwad.sdk.widget.TouchCoordsView getTouchCoordsView() { return null; }
}
