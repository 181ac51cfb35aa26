// Stand-in for JsCallbackListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public interface JsCallbackListener {
    void onCallbackRegistered(JsCallbackHandler handler, String callbackName);
}
