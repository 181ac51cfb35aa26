// Stand-in for KsAdWebView (outside ad SDK, not available here): the SDK's web view, a platform WebView with the members its callers use.
package com.kwad.sdk.core.webview;

public class KsAdWebView extends android.webkit.WebView {
    private com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfigBuilder clientConfig;
    public KsAdWebView(android.content.Context context) { super(context); }
    public KsAdWebView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfigBuilder getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfigBuilder(getContext());
        }
        return clientConfig;
    }
    public void setClientConfig(com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfigBuilder config) { clientConfig = config; }
    public void onActivityCreate() {  }
    public void onActivityDestroy() {  }
    /**
     * Any argument that is not a platform WebViewClient lands in this empty overload and is
     * dropped, while a WebViewClient resolves to the more specific inherited WebView method, which
     * installs it.
     */
    public void setWebViewClient(Object a0) {  }
    public static class DownloadListener2 {
        public void onFailed() {  }
        public void onSuccess() {  }
    }
    public static class PageListener {
        public void onPageFinished() {  }
        public void onPageStart() {  }
        public void onReceivedHttpError(int a0, String a1, String a2) {  }
        public void onUnbind() {  }
    }
    public static class StateListener {
    }
    public static class UrlInterceptor {
        public boolean shouldOverrideUrlLoading(android.webkit.WebView a0, String a1) { return false; }
    }
}
