// Stand-in for WebCardGetDataRequest (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.request;

public class WebCardGetDataRequest {
    public Object request(Object a0, com.kwad.sdk.core.webview.request.WebCardGetDataRequest.Callback a1) { return null; }
    public static class Callback {
        public void onError(int a0, String a1) {  }
        public void onSuccess(com.kwad.sdk.core.webview.request.WebCardGetDataResponse a0) {  }
    }
}
