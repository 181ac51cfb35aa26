// Stand-in for JsHandlerListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsHandlerListener {
    public void onStatusUpdate(com.kwad.sdk.core.response.base.BaseModel a0) {  }
}
