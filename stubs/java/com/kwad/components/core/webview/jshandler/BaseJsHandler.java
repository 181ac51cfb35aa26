// Stand-in for BaseJsHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class BaseJsHandler {
    public BaseJsHandler(com.kwad.sdk.core.webview.WebViewContext a0) {}
    public BaseJsHandler() {}
    public void fillLog(Object a0) {  }
    public boolean getActionType() { return false; }
    public Object getParams() { return null; }
    public void handleAction(com.kwad.components.ad.reward.jshandler.ActionInfo a0) {  }
    public void onSourceAction(String a0) {  }
}
