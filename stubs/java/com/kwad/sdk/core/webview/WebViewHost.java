// Stand-in for WebViewHost (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview;

public class WebViewHost {
    public android.webkit.WebView webView;
}
