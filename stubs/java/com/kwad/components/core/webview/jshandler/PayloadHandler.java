// Stand-in for PayloadHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class PayloadHandler {
    public static class Payload extends com.kwad.sdk.core.response.base.BaseModel {
        public String data;
    }
}
