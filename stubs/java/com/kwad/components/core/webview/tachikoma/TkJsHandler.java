// Stand-in for TkJsHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma;

public class TkJsHandler {
    public void handleCall(String a0, com.kwad.sdk.core.webview.model.JsResponseCallback a1) {  }
    public void sendPageInfo(com.kwad.components.core.webview.tachikoma.model.TkPageInfo a0) {  }
}
