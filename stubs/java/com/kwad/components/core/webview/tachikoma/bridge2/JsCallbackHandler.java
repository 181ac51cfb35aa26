// Stand-in for JsCallbackHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.bridge2;

public class JsCallbackHandler {
    public Object mAdStatusInfo;
    public Object muted;
    public int value;
    public String getKey() { return null; }
    public void handle(String a0, com.kwad.sdk.core.webview.model.JsResponseCallback a1) {  }
    public void notifyJs(com.kwad.components.core.webview.tachikoma.bridge2.SwitchStateHandler.SwitchStateParams a0) {  }
    public void notifyJs(com.kwad.components.core.webview.tachikoma.model.MessageInfo a0) {  }
    public void notifyJs(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo4 a0) {  }
    public void notifyJs(com.kwad.components.core.webview.tachikoma.model.TachikomaStateInfo a0) {  }
    public void notifyJs(com.kwad.components.core.webview.tachikoma.model.TkParams a0) {  }
    public void notifyJs(com.kwad.sdk.core.response.model.AdStatusInfo a0) {  }
    public void onDestroy() {  }
    public void onSuccess(Object a0) {  }
    public void onSuccess(com.kwad.components.core.webview.tachikoma.model.MessageInfo a0) {  }
}
