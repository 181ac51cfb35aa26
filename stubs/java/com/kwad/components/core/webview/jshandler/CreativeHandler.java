// Stand-in for CreativeHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class CreativeHandler {
    public static class CreativeInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public long creativeId;
    }
}
