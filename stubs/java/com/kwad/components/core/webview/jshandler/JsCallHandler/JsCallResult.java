// Stand-in for JsCallResult (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.JsCallHandler;

public class JsCallResult extends com.kwad.sdk.core.response.base.BaseModel {
    public int errorCode;
    public int resultCode;
    public boolean resultFlag;
    public long resultTime;
}
