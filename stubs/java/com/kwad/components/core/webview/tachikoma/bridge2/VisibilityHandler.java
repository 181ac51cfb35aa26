// Stand-in for VisibilityHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.bridge2;

public class VisibilityHandler {
    public static class VisibilityParams extends com.kwad.sdk.core.response.base.BaseModel {
        public int visibilityState;
    }
}
