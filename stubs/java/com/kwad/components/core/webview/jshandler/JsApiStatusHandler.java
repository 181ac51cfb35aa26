// Stand-in for JsApiStatusHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsApiStatusHandler {
    public static class JsApiStatus {
        public boolean success;
        public boolean isSuccess() { return success; }
    }
}
