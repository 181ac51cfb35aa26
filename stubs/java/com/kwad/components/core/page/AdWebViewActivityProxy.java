// Stand-in for AdWebViewActivityProxy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.page;

public class AdWebViewActivityProxy {
    public static void launch(Object a0, boolean a1) {  }
    public static void launch(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) {  }
    public static class ProxyListener {
        public int getReportScene() { return 0; }
        public String getReportSource() { return ""; }
    }
}
