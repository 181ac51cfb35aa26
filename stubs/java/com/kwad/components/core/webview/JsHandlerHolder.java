// Stand-in for JsHandlerHolder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview;

public class JsHandlerHolder {
    public void addHandler(com.kwad.components.core.webview.jshandler.BridgeHandler a0) {  }
    public void addHandler(com.kwad.components.core.webview.jshandler.VisibilityHandler a0) {  }
    public void addHandler(Object a0) {  }
}
