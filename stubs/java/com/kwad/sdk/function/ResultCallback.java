// Stand-in for ResultCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.function;

public class ResultCallback {
    public void accept(Object a0) {  }
    public void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) {  }
    public void registerJsHandlers(com.kwad.sdk.components.JsHandlerRegistry a0, com.kwad.sdk.core.webview.JsBridgeContext a1) {  }
}
