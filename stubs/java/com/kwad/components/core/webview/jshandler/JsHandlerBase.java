// Stand-in for JsHandlerBase (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsHandlerBase {
    public void afterHide() {  }
    public void afterShow() {  }
    public void beforeHide() {  }
    public void beforeShow() {  }
}
