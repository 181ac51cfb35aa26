// Stand-in for WebViewParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.params;

public class WebViewParams extends com.kwad.sdk.core.response.base.BaseModel {
    public String pageId;
    public String pageTitle;
    public int pageType;
    public String pageUrl;
}
