// Stand-in for JsHandlerInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.JsBridgeHandler;

public class JsHandlerInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int code;
    public boolean flag;
    public String message;
    public com.kwad.sdk.core.webview.handler.template.PageInfo2 pageInfo;
}
