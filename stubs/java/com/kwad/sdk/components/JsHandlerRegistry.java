// Stand-in for JsHandlerRegistry (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public class JsHandlerRegistry {
    public Object register(Object a0) { return null; }
    public Object register(com.kwad.components.core.webview.jshandler.VideoPlayStateHandler a0) { return null; }
    public void register(com.kwad.components.core.webview.tachikoma.TkDataHandler a0) {  }
    public void register(com.kwad.components.core.webview.tachikoma.TkPlayableHandler a0) {  }
    public Object registerHandler(com.kwad.components.core.webview.tachikoma.bridge2.FormDataHandler a0) { return null; }
}
