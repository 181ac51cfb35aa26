// Stand-in for JsPageData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.JsPageDataHandler;

public class JsPageData extends com.kwad.sdk.core.response.base.BaseModel {
    public String content;
}
