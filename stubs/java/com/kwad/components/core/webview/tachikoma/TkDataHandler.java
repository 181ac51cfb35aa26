// Stand-in for TkDataHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma;

public class TkDataHandler {
    public void handleJsCall(String a0, com.kwad.sdk.core.webview.model.JsResponseCallback a1) {  }
}
