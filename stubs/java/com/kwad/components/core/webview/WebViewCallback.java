// Stand-in for WebViewCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview;

public class WebViewCallback {
    public void registerJsHandlers(com.kwad.components.core.webview.JsHandlerHolder a0, com.kwad.sdk.core.webview.WebViewHost a1) {  }
    public void onJsApiStatus(com.kwad.components.core.webview.jshandler.JsApiStatusHandler.JsApiStatus status) {  }
    public void onJsHandlerReady(com.kwad.components.core.webview.jshandler.JsHandlerBase handler) {  }
    public void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus status) {  }
    public void onReceivedError(int errorCode, String errorMsg) {  }
    public void onPageFinished() {  }
    public boolean enableJsBridge() { return false; }
    public boolean enablePageLifecycle() { return false; }
}
