// Stand-in for JsStatus (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.JsStatusHandler;

public class JsStatus extends com.kwad.sdk.core.response.base.BaseModel {
    public int status;
}
