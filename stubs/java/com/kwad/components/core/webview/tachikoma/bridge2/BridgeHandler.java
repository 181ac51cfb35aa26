// Stand-in for BridgeHandler (outside ad SDK, not available here): a JS bridge handler that pushes data to the page's callback.
package com.kwad.components.core.webview.tachikoma.bridge2;

import com.kwad.sdk.core.webview.model.JsResponseCallback;

public class BridgeHandler {
    public Object playableController;
    private JsResponseCallback callback;

    public void handle(String data, JsResponseCallback callback) { this.callback = callback; }
    public void addListener(Object a0) {  }
    public void dispatch(Object data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }
    public String getKey() { return null; }
    public void onDestroy() { callback = null; }
    public void onStatusChanged(com.kwad.components.core.webview.jshandler.JsHandlerHolder.JsApiStatus a0) {  }
    public void removeListener(Object a0) {  }
    public void setAdTemplateList(java.util.List a0) {  }
}
