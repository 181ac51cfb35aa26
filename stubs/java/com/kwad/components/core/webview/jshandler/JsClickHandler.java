// Stand-in for JsClickHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsClickHandler {
    public static class JsClickInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int adStyle;
        public long creativeId;
    }
}
