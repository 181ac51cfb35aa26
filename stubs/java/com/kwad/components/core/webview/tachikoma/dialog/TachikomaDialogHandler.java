// Stand-in for TachikomaDialogHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TachikomaDialogHandler {
    public Object controller;
    public Object playDuration;
    public Object addJsHandler(Object a0) { return null; }
    public void callJs(com.kwad.components.ad.reward.callback.RewardConfigInfo a0) {  }
    public void dispatchRewardEvent(com.kwad.components.ad.reward.callback.RewardConfigInfo a0) {  }
    public Object getCallerContext() { return null; }
    public android.content.Context getContext() { return null; }
    public com.kwad.components.core.webview.tachikoma.TachikomaHelper createPresenter() { return null; }
    public Object getRewardStatus() { return null; }
    public void onTemplateBound(com.kwad.sdk.core.webview.jsbridge.model.TemplateConfig a0) {  }
    public void registerHandlers(com.kwad.sdk.components.JsBridge a0, com.kwad.sdk.core.webview.WebViewContext a1) {  }
}
