// Stand-in for LiveStatusHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class LiveStatusHandler {
    public static class LiveStatus extends com.kwad.sdk.core.response.base.BaseModel {
        public int showLiveStatus;
        public int showLiveStyle;
    }
}
