// Stand-in for ValueHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class ValueHandler {
    public static class IntParams extends com.kwad.sdk.core.response.base.BaseModel {
        public int extraValue;
        public int mainValue;
        public int subValue;
    }
    public static class TextParam extends com.kwad.sdk.core.response.base.BaseModel {
        public String text;
    }
}
