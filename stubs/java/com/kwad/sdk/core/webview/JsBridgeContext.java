// Stand-in for JsBridgeContext (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview;

public class JsBridgeContext {
    public void setAdTemplateList(java.util.List a0) {  }
}
