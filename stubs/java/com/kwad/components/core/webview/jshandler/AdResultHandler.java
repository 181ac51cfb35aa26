// Stand-in for AdResultHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class AdResultHandler {
    public static class ResultWrapper {
        public ResultWrapper(com.kwad.sdk.core.response.model.AdResultData a0) {}
        public ResultWrapper() {}
    }
}
