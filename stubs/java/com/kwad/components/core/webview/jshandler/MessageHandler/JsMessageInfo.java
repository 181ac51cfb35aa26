// Stand-in for JsMessageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.MessageHandler;

public class JsMessageInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String message;
}
