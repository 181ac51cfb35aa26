// Stand-in for WebViewCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview;

public class WebViewCallback {
    public void registerJsHandlers(com.kwad.components.core.webview.JsHandlerHolder a0, com.kwad.sdk.core.webview.WebViewHost a1) {  }
}
