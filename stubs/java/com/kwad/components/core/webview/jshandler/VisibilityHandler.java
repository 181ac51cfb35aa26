// Stand-in for VisibilityHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class VisibilityHandler {
    public VisibilityHandler(com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityCallback a0) {}
    public VisibilityHandler() {}
    public static class ViewVisibilityInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int visibility;
    }
    public static class VisibilityCallback {
        public void onVisibilityChanged(com.kwad.components.core.webview.jshandler.VisibilityHandler.ViewVisibilityInfo a0) {  }
    }
}
