// Stand-in for BridgeHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.bridge2;

public class BridgeHandler {
    public Object playableController;
    public void addListener(Object a0) {  }
    public void dispatch(com.kwad.components.ad.reward.jshandler.DefaultHandler.DefaultInfo a0) {  }
    public void dispatch(com.kwad.components.ad.reward.jshandler.StatusHandler.RewardStatusInfo a0) {  }
    public String getKey() { return null; }
    public void onDestroy() {  }
    public void onStatusChanged(com.kwad.components.core.webview.jshandler.JsHandlerHolder.JsApiStatus a0) {  }
    public void removeListener(Object a0) {  }
    public void setAdTemplateList(java.util.List a0) {  }
}
