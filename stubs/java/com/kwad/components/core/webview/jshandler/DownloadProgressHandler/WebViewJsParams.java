// Stand-in for WebViewJsParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.DownloadProgressHandler;

public class WebViewJsParams extends com.kwad.sdk.core.response.base.BaseModel {
    public String value;
}
