// Stand-in for BasePresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter.tkcard;

public class BasePresenter extends com.kwad.sdk.mvp.Presenter {
    public com.kwad.components.ad.reward.RewardCallerContext callerContext;
    public Object data;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public Object playableShowing;
    public String playedSeconds;
    public com.kwad.components.ad.reward.tk.view.TkViewController tkViewController;
    public com.kwad.sdk.core.webview.JsBridgeContext getBridgeContext() { return null; }
    public String getInfo() { return null; }
    public Object getTemplateListHandler() { return null; }
    public void onAdTemplateSelected(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig a0) {  }
    public void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public android.widget.FrameLayout getTKContainer() { return null; }
    public String getTKReaderScene() { return null; }
    public String getTkTemplateId() { return null; }
    public void handleRewardResult(com.kwad.components.ad.reward.callback.RewardConfigInfo a0) {  }
    public com.kwad.components.ad.reward.page.BackPressHandleResult onBackPressed() { return null; }
    public void onSkipToEnd() {  }
    public void onPageResult(com.kwad.components.core.webview.tachikoma.model.PageResultInfo a0) {  }
    public void onSuccess(com.kwad.components.core.webview.tachikoma.model.CardInfo a0) {  }
    public void onSuccess(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo a0) {  }
    public void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) {  }
    public void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) {  }
    public Object register(Object a0) { return null; }
    public void register(com.kwad.components.core.webview.tachikoma.TkDataHandler a0) {  }
    public void register(com.kwad.components.core.webview.tachikoma.TkPlayableHandler a0) {  }
    public void registerJsHandlers(com.kwad.sdk.components.JsHandlerRegistry a0, com.kwad.sdk.core.webview.JsBridgeContext a1) {  }
    public void respond(boolean a0) {  }
    public void setAdTemplateList(java.util.List a0) {  }
    public void setAdTemplates(java.util.List a0) {  }
}
