// Stand-in for ViewSizeHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class ViewSizeHandler {
    public static class SizeData {
        public int height;
        public int width;
    }
    public static class SizeParams {
        public int height;
        public int width;
    }
}
