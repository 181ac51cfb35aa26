// Stand-in for WebBridge (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview;

public class WebBridge {
    public void init(com.kwad.components.core.webview.WebBridge.WebBridgeBuilder a0) {  }
    public void release() {  }
    public static class WebBridgeBuilder {
    }
}
