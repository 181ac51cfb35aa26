// Stand-in for JsHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsHandler {
    public static class Params extends com.kwad.sdk.core.response.base.BaseModel {
        public String extraValue;
        public String mainValue;
        public String subValue;
    }
}
