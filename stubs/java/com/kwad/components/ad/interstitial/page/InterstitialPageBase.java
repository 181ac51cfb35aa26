// Stand-in for InterstitialPageBase (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.page;

public class InterstitialPageBase {
    public Object muted;
    public Object presenter;
    public void bind(Object a0, com.kwad.sdk.core.response.model.AdResultData a1, Object a2) {  }
    public void dispatchJsEvent(com.kwad.components.core.webview.jshandler.AdLifecycleHandler.LifecycleEvent a0) {  }
    public Object getActivity() { return null; }
    public Object getContext() { return null; }
    public boolean isVideoSoundEnable() { return false; }
    public void onCreate() {  }
    public void onJsHandlerBound(com.kwad.components.core.webview.jshandler.JsHandlerBase a0) {  }
    public void onPageShow() {  }
    public void onTkEventReceived(com.kwad.components.core.webview.tachikoma.bridge2.EnabledHandler a0) {  }
    public void onTkResult(com.kwad.components.core.webview.tachikoma.model.PageResultInfo a0) {  }
    public void onTkStateChanged(com.kwad.components.core.webview.tachikoma.model.MessageInfo a0) {  }
    public void onUnbind() {  }
    public void onWebClosed(com.kwad.sdk.commercial.model.WebCloseStatus a0) {  }
    public void registerHandlers(com.kwad.sdk.components.JsHandlerRegistry a0, com.kwad.sdk.core.webview.JsBridgeContext a1) {  }
    public void release() {  }
    public void sendVideoSoundState(com.kwad.components.core.webview.tachikoma.bridge2.MuteHandler a0) {  }
}
