// Stand-in for JsHandlerHolder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsHandlerHolder {
    public static class JsApiStatus extends com.kwad.sdk.core.response.base.BaseModel {
        public String errorMsg;
        public int status;
        public boolean isSuccess() { return false; }
    }
    public static interface OnPageLoadListener {
        default void onPageLoad(JsApiStatus status) { onStatusChanged(status); }
        default void onStatusChanged(JsApiStatus status) { }
    }
}
