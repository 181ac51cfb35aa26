// Stand-in for TkPlayableHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma;

public class TkPlayableHandler {
    public void handleJsCall(String a0, com.kwad.sdk.core.webview.model.JsResponseCallback a1) {  }
    public void notifyState(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo a0) {  }
}
