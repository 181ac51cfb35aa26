// Stand-in for ResultHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class ResultHandler {
    public static class ResultData extends com.kwad.sdk.core.response.base.BaseModel {
        public int value;
    }
}
