// Stand-in for JsBridge (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public class JsBridge {
    public Object addJsHandler(Object a0) { return null; }
    public Object addJsHandler(com.kwad.components.core.webview.jshandler.JsCallbackHandler a0) { return null; }
}
