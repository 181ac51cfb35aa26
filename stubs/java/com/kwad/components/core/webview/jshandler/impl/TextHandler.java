// Stand-in for TextHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.impl;

public class TextHandler {
    public static class Params extends com.kwad.sdk.core.response.base.BaseModel {
        public String text;
    }
}
