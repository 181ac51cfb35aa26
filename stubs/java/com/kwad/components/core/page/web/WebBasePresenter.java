// Stand-in for WebBasePresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.page.web;

public class WebBasePresenter extends com.kwad.sdk.mvp.Presenter {
    public boolean mParams;
    public Object mUniqueId;
    public Object visibility;
    public void addHandler(com.kwad.components.core.webview.jshandler.BridgeHandler a0) {  }
    public void addHandler(com.kwad.components.core.webview.jshandler.VisibilityHandler a0) {  }
    public void addHandler(Object a0) {  }
    public void afterHide() {  }
    public void afterShow() {  }
    public void beforeHide() {  }
    public void beforeShow() {  }
    public void cancel() {  }
    public Object getClientConfig() { return null; }
    public boolean isJumpEnabled() { return false; }
    public boolean isLaunchEnabled() { return false; }
    public void loadUrl(String a0) {  }
    public void notifySceneChanged() {  }
    public void onActivityCreate() {  }
    public void onActivityDestroy() {  }
    public void onWebCardClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) {  }
    public void release() {  }
    public void setClientConfig(Object a0) {  }
    public void setWebViewClient(Object a0) {  }
}
