// Stand-in for JsCallbackHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsCallbackHandler extends JsHandlerListener {
    private JsCallbackListener listener;
    public JsCallbackHandler(com.kwad.components.core.webview.jshandler.JsCallbackListener a0) { this.listener = a0; }
    public JsCallbackHandler() {}
    public void callJs(com.kwad.components.ad.reward.callback.RewardConfigInfo a0) {  }
    public com.kwad.components.core.webview.tachikoma.TachikomaHelper createPresenter() { return null; }
    public void onCallbackRegistered(com.kwad.components.core.webview.jshandler.JsCallbackHandler a0, String a1) { if (listener != null) listener.onCallbackRegistered(a0, a1); }
    public void onTemplateBound(com.kwad.sdk.core.webview.jsbridge.model.TemplateConfig a0) {  }
}
