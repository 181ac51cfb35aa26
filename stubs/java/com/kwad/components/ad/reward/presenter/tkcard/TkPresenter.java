// Stand-in for TkPresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter.tkcard;

public class TkPresenter extends com.kwad.sdk.mvp.Presenter {
    public com.kwad.components.ad.reward.RewardCallerContext callerContext;
    public Object data;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.tk.view.TkViewController tkViewController;
    public void fillSizeData(com.kwad.components.core.webview.jshandler.ViewSizeHandler.SizeData a0) {  }
    public void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public android.widget.FrameLayout getTKContainer() { return null; }
    public boolean isFullScreenCard() { return false; }
    public String getTKReaderScene() { return null; }
    public String getTkTemplateId() { return null; }
    public com.kwad.components.ad.reward.page.BackPressHandleResult onBackPressed() { return null; }
    public void onPageResult(com.kwad.components.core.webview.tachikoma.model.PageResultInfo a0) {  }
    public void onSuccess(com.kwad.components.core.webview.tachikoma.model.CardInfo a0) {  }
    public void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) {  }
    public void register(com.kwad.components.core.webview.tachikoma.TkDataHandler a0) {  }
    public void registerJsHandlers(com.kwad.sdk.components.JsHandlerRegistry a0, com.kwad.sdk.core.webview.JsBridgeContext a1) {  }
}
