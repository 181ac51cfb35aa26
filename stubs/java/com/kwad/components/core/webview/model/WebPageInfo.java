// Stand-in for WebPageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.model;

public class WebPageInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String params;
    public String title;
    public String url;
}
