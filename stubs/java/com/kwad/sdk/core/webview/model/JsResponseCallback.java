// Stand-in for JsResponseCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.model;

public class JsResponseCallback {
    public void onError(int a0, String a1) {  }
    public void onResponse(Object a0) {  }
    public void onSuccess(Object a0) {  }
    public void respond(com.kwad.components.core.webview.tachikoma.model.TachikomaParams a0) {  }
    public void sendResponse(Object a0) {  }
}
