// Stand-in for TachikomaListener (outside ad SDK, not available here): the TK page callbacks its implementers override, each a no-op by default.
package com.kwad.components.core.webview.tachikoma;

public interface TachikomaListener {
    default void bindComponents(com.kwad.sdk.components.ComponentRegistry registry, com.kwad.sdk.core.webview.WebViewContext webViewContext) {  }
    default void onTemplateUpdated(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {  }
    default void onPageResult(com.kwad.components.core.webview.tachikoma.model.PageResultInfo pageResult) {  }
    default void onMessage(com.kwad.components.core.webview.tachikoma.model.MessageInfo messageInfo) {  }
    default void onTemplateConfig(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig config) {  }
    default void onWebClosed(com.kwad.sdk.commercial.model.WebCloseStatus webCloseStatus) {  }
    default String getTKReaderScene() { return null; }
    default String getTkTemplateId() { return null; }
    default com.kwad.sdk.widget.TouchCoordsView getTouchCoordsView() { return null; }
    default int getJsTaskViewId() { return 0; }
    default void onTkPageReady() {  }
    default void adjustSize(com.kwad.components.core.webview.jshandler.ViewSizeHandler.SizeParams sizeParams) {  }
    default void onRenderFailed(TKRenderFailReason failReason) {  }
    default void onEnabledHandler(com.kwad.components.core.webview.tachikoma.bridge2.EnabledHandler enabledHandler) {  }
    default void onMuteHandler(com.kwad.components.core.webview.tachikoma.bridge2.MuteHandler muteHandler) {  }
    default void onJsHandlerReady(com.kwad.components.core.webview.jshandler.JsHandlerBase jsHandlerBase) {  }
}
