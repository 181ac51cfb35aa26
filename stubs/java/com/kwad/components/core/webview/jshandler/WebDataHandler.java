// Stand-in for WebDataHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class WebDataHandler {
    public static class WebData extends com.kwad.sdk.core.response.base.BaseModel {
        public String data;
    }
}
