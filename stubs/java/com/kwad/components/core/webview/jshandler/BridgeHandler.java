// Stand-in for BridgeHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class BridgeHandler {
    public BridgeHandler(com.kwad.components.core.webview.jshandler.BridgeHandler.BridgeCallback a0) {}
    public BridgeHandler() {}
    public void notifySceneChanged() {  }
    public static class BridgeCallback {
        public boolean enableJsBridge() { return false; }
        public boolean enablePageLifecycle() { return false; }
        public void onJsApiStatus(com.kwad.components.core.webview.jshandler.JsApiStatusHandler.JsApiStatus a0) {  }
        public void onJsHandlerReady(com.kwad.components.core.webview.jshandler.JsHandlerBase a0) {  }
        public void onPageFinished() {  }
        public void onReceivedError(int a0, String a1) {  }
        public void onRegisterSceneListener() {  }
        public void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) {  }
    }
}
