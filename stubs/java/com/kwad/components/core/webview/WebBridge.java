// Stand-in for WebBridge (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview;

public class WebBridge {
    public void init(com.kwad.components.core.webview.WebBridge.WebBridgeBuilder a0) {  }
    public void release() {  }
    public static class WebBridgeBuilder {
        public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
        public String pageUrl;
        public android.webkit.WebView webView;
        public Object pageConfig;
        public com.kwad.components.core.webview.WebViewCallback webViewCallback;
        public com.kwad.sdk.core.webview.KsAdWebView.StateListener stateListener;
        public com.kwad.components.core.webview.jshandler.permission.PermissionCallback permissionCallback;
        public WebBridgeBuilder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate v) { adTemplate = v; return this; }
        public WebBridgeBuilder setPageUrl(String v) { pageUrl = v; return this; }
        public WebBridgeBuilder setWebView(android.webkit.WebView v) { webView = v; return this; }
        public WebBridgeBuilder setPageConfig(Object v) { pageConfig = v; return this; }
        public WebBridgeBuilder setWebViewCallback(com.kwad.components.core.webview.WebViewCallback v) { webViewCallback = v; return this; }
        public WebBridgeBuilder setStateListener(com.kwad.sdk.core.webview.KsAdWebView.StateListener v) { stateListener = v; return this; }
        public WebBridgeBuilder setPermissionCallback(com.kwad.components.core.webview.jshandler.permission.PermissionCallback v) { permissionCallback = v; return this; }
    }
}
