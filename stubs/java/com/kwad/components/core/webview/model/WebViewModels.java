// Stand-in for WebViewModels (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.model;

public class WebViewModels {
    public static class WebViewStatus extends com.kwad.sdk.core.response.base.BaseModel {
        public int progress;
        public int status;
    }
}
