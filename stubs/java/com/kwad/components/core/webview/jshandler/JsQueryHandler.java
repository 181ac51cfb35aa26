// Stand-in for JsQueryHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsQueryHandler {
    private JsQueryListener listener;
    public JsQueryHandler(com.kwad.components.core.webview.jshandler.JsQueryListener a0) { this.listener = a0; }
    public JsQueryHandler() {}
    public android.widget.FrameLayout getTKContainer() { return null; }
    public String getTKReaderScene() { return null; }
    public String getTkTemplateId() { return null; }
    public void onAdTemplateSelected(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig a0) {  }
    public void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public void onBind() {  }
    public void onCreate() {  }
    public void onPlayableClose() {  }
    public void onPlayableRelease() {  }
    public void onQuery(com.kwad.components.core.webview.jshandler.JsQueryHandler a0, String a1) { if (listener != null) listener.onQuery(a0, a1); }
    public void onUnbind() {  }
    public void respond(boolean a0) {  }
}
